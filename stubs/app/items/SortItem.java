// Stand-in for a minified library's entry ordered by its target's order.
package app.items;

public class SortItem {
    public Target target = new Target();

    public static class Target {
        public int order;
    }
}
