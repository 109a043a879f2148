// Stand-in for a minified library's entry with a count.
package app.counts;

public class CountedItem {
    public int count;
}
