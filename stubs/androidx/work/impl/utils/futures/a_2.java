// Stand-in for WorkManager's AbstractFuture.Cancellation: the value of a cancelled future.
package androidx.work.impl.utils.futures;

public final class a_2 {
}
