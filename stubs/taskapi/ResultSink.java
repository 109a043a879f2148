// Stand-in for Play services Tasks' TaskCompletionSource: holds the result or the exception it was given.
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
