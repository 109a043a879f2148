// Stand-in for SwipeRecyclerView's item click listener (no members called).
package app.recycler;

public interface ItemClickListener {
}
