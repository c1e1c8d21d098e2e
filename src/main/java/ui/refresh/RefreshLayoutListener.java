/*
 * Gathers the refresh layout callbacks into one interface: refresh and load-more requests, state
 * transitions, and paired header and footer events for moving, release, animation start and
 * finish. Header and footer methods mirror each other, differing only in the view type and the
 * name of the height parameter, so a change to one side usually needs the same change on the
 * other.
 */
package ui.refresh;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshLayoutListener extends LoadMoreRefreshListener, StateChangeListener {
    @Override
    void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout);

    @Override
    void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout);

    void onFooterFinish(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean isSuccess);

    void onFooterMoving(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterStartAnimator(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int footerHeight, int extendHeight);

    void onHeaderFinish(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isSuccess);

    void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(com.scwang.smart.refresh.layout.api.RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderStartAnimator(com.scwang.smart.refresh.layout.api.RefreshHeader header, int headerHeight, int extendHeight);

    /**
     * Redeclared from StateChangeListener with its first parameter named refreshLayout; the
     * signature itself is unchanged.
     */
    @Override
    void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
