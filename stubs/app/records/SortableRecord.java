// Stand-in for a minified library's record ordered by priority or weight, then key and sub-key.
package app.records;

public class SortableRecord {
    public int priority;
    public int weight;
    public String key;
    public String subKey;
}
