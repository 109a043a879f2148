// Stand-in for jsoup's Element under a minified name: J appends a node's own text to a builder.
package org.jsoup.nodes;

public class j_2 extends p_2 {
    public static void J(p_2 node, StringBuilder out) {
        out.append(node.text);
    }
}
