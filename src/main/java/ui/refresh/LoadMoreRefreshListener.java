/*
 * Combines the refresh and load-more callbacks into one interface, redeclaring both methods
 * without changing their signatures.
 */
package ui.refresh;

public interface LoadMoreRefreshListener extends RefreshListener, LoadMoreListener {
    @Override
    void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout);

    @Override
    void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout);
}
