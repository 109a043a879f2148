// Stand-in for a minified library's one-argument function.
package function;

public interface Mapper {
    Object apply(Object input);
}
