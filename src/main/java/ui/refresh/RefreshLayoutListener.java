package ui.refresh;

import state.RefreshState;

/**
 * Joins the refresh, load-more and state callbacks with header and footer movement events, so one
 * object can observe the whole layout.
 */
public interface RefreshLayoutListener extends LoadMoreRefreshListener, StateChangeListener {
    @Override
    void onLoadMore(refresh.RefreshLayout layout);

    @Override
    void onRefresh(refresh.RefreshLayout layout);

    void onFooterFinish(refresh.RefreshFooter footer, boolean isSuccess);

    void onFooterMoving(refresh.RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(refresh.RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterStartAnimator(refresh.RefreshFooter footer, int footerHeight, int extendHeight);

    void onHeaderFinish(refresh.RefreshHeader header, boolean isSuccess);

    void onHeaderMoving(refresh.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(refresh.RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderStartAnimator(refresh.RefreshHeader header, int headerHeight, int extendHeight);

    @Override
    void onStateChanged(refresh.RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
