// Stand-in for com.solratra.android.clearscreen.ClearScreenLayout (clear-screen drag layout library; its
// helper pieces are in src/main/java): children marked layout_dragEnable slide out to the right edge.
package com.solratra.android.clearscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

open class ClearScreenLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /** The ViewDragHelper state: 0 idle, 1 dragging, 2 settling. */
    @JvmField
    var mDragState = ViewDragHelper.STATE_IDLE

    private val callback = ViewDragCallback(this, null)
    private val dragger = ViewDragHelper.create(this, 1f, callback).apply {
        setEdgeTrackingEnabled(ViewDragHelper.EDGE_RIGHT)
    }

    init {
        callback.setDragger(dragger)
    }

    private fun params(view: View) = view.layoutParams as ClearScreenLayoutParams

    fun setDragState(state: Int) {
        mDragState = state
    }

    /** When a drag or settle ends, the dragged view counts as slid out once it is fully off screen. */
    fun updateDragState(state: Int, activeView: View?) {
        mDragState = state
        if (state == ViewDragHelper.STATE_IDLE && activeView != null) {
            params(activeView).isSlideOut = params(activeView).onScreen == 0f
        }
    }

    fun setDragViewOffset(view: View, offset: Float) {
        params(view).onScreen = offset
        invalidate()
    }

    fun getDragViewOffset(view: View): Float = params(view).onScreen

    fun isSlideOut(view: View): Boolean = params(view).isSlideOut

    fun isContentView(view: View): Boolean = !params(view).isDrag

    fun findDraggerChild(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { params(it).isDrag }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragger.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragger.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragger.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    /** Drag children keep their slide position: left = width - childWidth * onScreen. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = params(child)
            val childLeft = if (lp.isDrag) width - (child.measuredWidth * lp.onScreen).toInt() else lp.leftMargin
            child.layout(childLeft, lp.topMargin, childLeft + child.measuredWidth, lp.topMargin + child.measuredHeight)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = ClearScreenLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        ClearScreenLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
        if (p is MarginLayoutParams) ClearScreenLayoutParams(p) else ClearScreenLayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is ClearScreenLayoutParams
}
