// Stand-in for the Tasks API's task as its listener runnables call it.
package tasks;

public interface CallbackTask {
    void firstCallback();

    void secondCallback();
}
