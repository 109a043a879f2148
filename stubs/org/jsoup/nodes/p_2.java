// Stand-in for jsoup's Node under a minified name: a node of a parsed HTML tree, with its own text (empty for an element).
package org.jsoup.nodes;

public class p_2 {
    public String text = "";
}
