// Stand-in for a minified library's order of entries by their source position.
package app.entries;

public final class EntryOrder {
    private EntryOrder() {
    }

    public static int compareValues(int left, int right) {
        return Integer.compare(left, right);
    }
}
