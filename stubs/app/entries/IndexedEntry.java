// Stand-in for a minified library's entry that knows its source's position.
package app.entries;

public class IndexedEntry {
    public Source source = new Source();

    public static class Source {
        public int position;
    }
}
