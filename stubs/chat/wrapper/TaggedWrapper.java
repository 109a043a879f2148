// Stand-in for an unknown library's tagged wrapper: releaseAndBuild() releases what it wraps once.
package chat.wrapper;

public class TaggedWrapper {
    public boolean released;
    public final Object data;
    public final int tag;

    public TaggedWrapper() {
        this(null, 0);
    }

    /** Wraps data under a tag that tells its receiver what it is. */
    public TaggedWrapper(Object data, int tag) {
        this.data = data;
        this.tag = tag;
    }

    public void releaseAndBuild() {
        released = true;
    }
}
