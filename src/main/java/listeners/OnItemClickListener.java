package listeners;

import listener.ItemClickListener;

/**
 * A click on a row of a list adapter, under the name that the dispatch callback uses.
 */
public interface OnItemClickListener extends ItemClickListener {
}
