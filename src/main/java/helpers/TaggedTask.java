package helpers;

import results.ResultListener;

/**
 * A task run later; kind 1 tells the listener in second that the sync finished.
 */
public final class TaggedTask implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public TaggedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1 && second != null) {
            ((ResultListener) second).onResult(200, "");
        }
    }
}
