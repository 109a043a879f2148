// Stand-in for AndroidX lifecycle's withStateAtLeast observer.
package androidx.lifecycle;

public class WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 {
}
