// Stand-in for a minified library's reset call.
package state;

public interface Resettable {
    void reset();
}
