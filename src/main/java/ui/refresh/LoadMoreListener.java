/*
 * Single callback taking the RefreshLayout for load-more events.
 */
package ui.refresh;

public interface LoadMoreListener {
    void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout);
}
