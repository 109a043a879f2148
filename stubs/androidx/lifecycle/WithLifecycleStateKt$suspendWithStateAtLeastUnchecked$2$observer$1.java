// Stand-in for AndroidX Lifecycle's observer that waits for a state in withStateAtLeast.
package androidx.lifecycle;

public class WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 {
}
