// Stand-in for WorkManager's SettableFuture under a second minified name; j_2 does the work.
package androidx.work.impl.utils.futures;

public class i_2 extends j_2 {
}
