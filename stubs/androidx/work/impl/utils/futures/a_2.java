// Stand-in for the marker that a WorkManager future holds once cancelled.
package androidx.work.impl.utils.futures;

public final class a_2 {
}
