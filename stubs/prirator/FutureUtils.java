// Stand-in for Guava's Futures under the name this package uses: hands on to Guava.
package prirator;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.m0_2;

import java.util.concurrent.ExecutionException;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getDone(m0_2 future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
