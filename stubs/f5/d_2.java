// Stand-in for an obfuscated library type that is handed an int state.
package f5;

public interface d_2 {
    void n(int state);
}
