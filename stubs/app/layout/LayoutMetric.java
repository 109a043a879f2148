// Stand-in for a minified library's layout entry with an order and a weight.
package app.layout;

public class LayoutMetric {
    public int order;
    public float weight;
}
