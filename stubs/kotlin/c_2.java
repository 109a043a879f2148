// Stand-in for kotlin-stdlib's Lazy under its minified name.
package kotlin;

public final class c_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    c_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
