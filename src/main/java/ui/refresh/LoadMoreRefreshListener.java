package ui.refresh;

/**
 * Redeclares both inherited callbacks with unchanged signatures, joining them into one type.
 */
public interface LoadMoreRefreshListener extends RefreshListener, LoadMoreListener {
    @Override
    void onLoadMore(refresh.RefreshLayout layout);

    @Override
    void onRefresh(refresh.RefreshLayout layout);
}
