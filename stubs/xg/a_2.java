// Stand-in for kotlin-reflect's DFS.Neighbors under its minified name: g gives a node's neighbours.
package xg;

public interface a_2 {
    Iterable<Object> g(Object current);
}
