package ui.refresh;

public interface LoadMoreListener {
    /**
     * Called with the layout whose load-more was triggered.
     */
    void onLoadMore(refresh.RefreshLayout layout);
}
