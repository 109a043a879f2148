// Stand-in for a Play services Tasks task whose two callbacks a listener runs.
package tasks;

public interface CallbackTask {
    void firstCallback();

    void secondCallback();
}
