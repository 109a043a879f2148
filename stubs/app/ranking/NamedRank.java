// Stand-in for a minified library's entry ranked by number, then name.
package app.ranking;

public class NamedRank {
    public int rank;
    public String name;
}
