// Stand-in for Guava's Futures under the name its caller uses; hands on to Guava's own.
package prirator;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.m0_2;

import java.util.concurrent.ExecutionException;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** The value of a future that is done; its failure as an ExecutionException. */
    public static Object getDone(m0_2 future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
