// Stand-in for Guava's FutureCallback: R is told of a failure, onSuccess of the result.
package futures;

public interface ResultListener {
    void onSuccess(Object result);

    void R(Throwable error);
}
