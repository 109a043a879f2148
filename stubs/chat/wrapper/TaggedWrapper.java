// Stand-in for an unknown library's tagged wrapper: releaseAndBuild() releases what it wraps once; also MiPush's PushConfiguration (its region in value).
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

    /** The value set on it, such as MiPush's push region. */
    public Object value;

    /** MiPush's PushConfiguration: a tag and whether it is enabled, which this stand-in holds as its data. */
    public TaggedWrapper(int tag, boolean enabled) {
        this(enabled, tag);
    }

    public void releaseAndBuild() {
        released = true;
    }
}
