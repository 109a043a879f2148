// Stand-in for an unknown library's tagged wrapper: releaseAndBuild() releases what it wraps once.
package chat.wrapper;

public class TaggedWrapper {
    public boolean released;

    public void releaseAndBuild() {
        released = true;
    }
}
