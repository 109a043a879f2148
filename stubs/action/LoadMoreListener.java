// Stand-in for BRVAH's OnLoadMoreListener, under the name the app uses.
package action;

public interface LoadMoreListener {
    void onLoadMore();
}
