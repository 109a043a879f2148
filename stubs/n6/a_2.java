// Stand-in for an obfuscated library callback that is told one event.
package n6;

public interface a_2 {
    void f();
}
