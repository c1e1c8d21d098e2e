/*
 * Drives horizontal dragging of ClearScreenLayout children through a ViewDragHelper. It decides
 * which children may be captured and keeps them between fully shown against the right edge and
 * hidden past it. It reports each move back to the layout as a visible fraction, and on release
 * settles the child open or hidden. setDragger must be called before any drag events, because
 * state changes, release and edge drags all use mDragger.
 */
package com.solratra.android.clearscreen;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public final class ViewDragCallback extends ViewDragHelper.Callback {

    final ClearScreenLayout clearScreenLayout;
    // viewdrag句柄，拖拽所用到的辅助类
    private ViewDragHelper mDragger;


    private ViewDragCallback(ClearScreenLayout ClearScreenLayout) {
        this.clearScreenLayout = ClearScreenLayout;
    }

    public ViewDragCallback(ClearScreenLayout clearScreenLayout, ConstructorMarker marker) {
        this(clearScreenLayout);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // 只捕获允许拖拽且当前不在自动滑动（状态 2）中的 view
        if (((ClearScreenLayoutParams) child.getLayoutParams()).isDrag && clearScreenLayout.mDragState != 2) {
            return true;
        }

        return false;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        clearScreenLayout.updateDragState(state, mDragger.getCapturedView());
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        int childWidth = changedView.getWidth();

        // Fraction of the child showing from the right edge: with layout width 1000 and child
        // width 400, left 600 gives 1.0 and left 1000 gives 0.
        float offset =  (float)(clearScreenLayout.getWidth() - left) / childWidth;

        // A negative fraction, from a left beyond the layout's width, is not passed to the layout.
        if (offset >= 0) {
            clearScreenLayout.setDragViewOffset(changedView,offset);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xVel, float yVel) {
        final int childWidth = releasedChild.getWidth();
        final int dragWidth = clearScreenLayout.getWidth();
        final float dragOffset = clearScreenLayout.getDragViewOffset(releasedChild);

        // Any leftward velocity opens and any rightward velocity hides; with zero velocity the
        // threshold is 0.8 when the child is not slid out and 0.2 when it is.
        boolean settleToOpen = false;
        if (!clearScreenLayout.isSlideOut(releasedChild)) {
            // 屏幕空余20%轻触会吸附
            if (xVel < 0 || (xVel == 0 && dragOffset > .8f)) {
                settleToOpen = true;
            }
        } else {
            // 屏幕空余80%会吸附
            if (xVel < 0 || (xVel == 0 && dragOffset > .2f)) {
                settleToOpen = true;
            }
        }

        int settleLeft;
        if (settleToOpen) {
            // Settle the drawer open 内容区域完全展开
            settleLeft = dragWidth - childWidth;

        } else {
            // 完全隐藏调内容区域
            settleLeft = dragWidth;
        }
        // The helper animates toward settleLeft while keeping the current top; invalidate requests
        // the redraw in which that movement shows.
        mDragger.settleCapturedViewAt(settleLeft, releasedChild.getTop());
        clearScreenLayout.invalidate();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // 除了内容view，其他view应该避免超边的现象发生
        final int childWidth = child.getWidth();

        int rightRange = clearScreenLayout.getWidth();
        final int rightVisibleRange = Math.min(left, rightRange);
        final int rightHiddenRange = rightRange - childWidth;

        // Keeps left within [width - childWidth, width]: with width 1000 and child 400, left 500
        // becomes 600 and left 1200 becomes 1000.
        return Math.max(rightHiddenRange, Math.min(left, rightVisibleRange));
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top blocks vertical movement.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A range of zero stops the helper's slop check from treating the content view as
        // horizontally draggable.
        return clearScreenLayout.isContentView(child) ? 0 : child.getWidth();
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        super.onEdgeDragStarted(edgeFlags, pointerId);
        // 2 为右侧边缘
        if (edgeFlags == 2) {
            final View rightDraggingView = clearScreenLayout.findDraggerChild();
            // captureChildView bypasses tryCaptureView, so the isDrag and state checks do not
            // apply to edge drags.
            mDragger.captureChildView(rightDraggingView, pointerId);
        }
    }

    public void setDragger(ViewDragHelper dragger) {
        mDragger = dragger;
    }


}
