// Stand-in for ExoPlayer's ConditionVariable: close() blocks waiters until open() releases them.
package app.stub;

public final class ResourceHolder {
    public boolean isOpen;

    public synchronized void close() {
        isOpen = false;
    }

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }
}
