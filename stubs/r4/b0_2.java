// Stand-in for Guava's FutureCallback under its minified name: R is onFailure.
package r4;

public interface b0_2 {
    void R(Throwable t);

    void onSuccess(Object result);
}
