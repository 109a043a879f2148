// Stand-in for the Tasks API's TaskCompletionSource: keeps the result or the exception.
package taskapi;

public class ResultSink {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
