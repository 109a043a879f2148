package helpers;

import org.jsoup.nodes.p_2;

/**
 * Visits the nodes of a parsed HTML tree: entered before its children, left after them.
 */
public interface NodeVisitor {
    void onNodeEnter(p_2 node, int depth);

    void onNodeExit(p_2 node, int depth);
}
