// Stand-in for Material's SnackbarManager.Callback: the bar that a record stands for.
package bar;

public class SyncLock {
    public final BarController target;

    public SyncLock(BarController target) {
        this.target = target;
    }
}
