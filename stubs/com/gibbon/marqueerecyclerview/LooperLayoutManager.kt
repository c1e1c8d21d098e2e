// Stand-in for MarqueeRecyclerView's LooperLayoutManager (com.gibbon.marqueerecyclerview, not served): lays items in a row or column that wraps round to the first item.
package com.gibbon.marqueerecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class LooperLayoutManager : RecyclerView.LayoutManager() {
    private var vertical = true
    private var looperEnable = true
    private var firstPosition = 0

    /** Start of the first shown item along the scroll axis; 0 or less. */
    private var firstOffset = 0

    fun setScrollVertical(vertical: Boolean) {
        this.vertical = vertical
        requestLayout()
    }

    fun setLooperEnable(looperEnable: Boolean) {
        this.looperEnable = looperEnable
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun canScrollVertically() = vertical

    override fun canScrollHorizontally() = !vertical

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (!state.isPreLayout) fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dy, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (itemCount == 0) return 0
        firstOffset -= delta
        fill(recycler)
        return delta
    }

    /** Moves the items by [delta] px along the axis without a touch, as a marquee does. */
    fun shift(delta: Int) {
        firstOffset -= delta
        requestLayout()
    }

    private fun next(position: Int) = if (position + 1 < itemCount) position + 1 else if (looperEnable) 0 else -1

    private fun size(view: View) = if (vertical) getDecoratedMeasuredHeight(view) else getDecoratedMeasuredWidth(view)

    private fun measured(recycler: RecyclerView.Recycler, position: Int): View =
        recycler.getViewForPosition(position).also { measureChildWithMargins(it, 0, 0) }

    private fun sizeOf(recycler: RecyclerView.Recycler, position: Int): Int {
        val view = measured(recycler, position)
        return size(view).also { recycler.recycleView(view) }
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        firstPosition = firstPosition.coerceIn(0, itemCount - 1)
        while (firstOffset > 0) {
            if (firstPosition == 0 && !looperEnable) { firstOffset = 0; break }
            firstPosition = if (firstPosition == 0) itemCount - 1 else firstPosition - 1
            firstOffset -= sizeOf(recycler, firstPosition).coerceAtLeast(1)
        }
        while (true) {
            val size = sizeOf(recycler, firstPosition).coerceAtLeast(1)
            val after = next(firstPosition)
            if (firstOffset + size > 0 || after < 0) break
            firstOffset += size
            firstPosition = after
        }
        val extent = if (vertical) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight
        var position = firstPosition
        var start = firstOffset
        while (position >= 0 && start < extent) {
            val view = measured(recycler, position)
            addView(view)
            val size = size(view)
            if (vertical) {
                layoutDecoratedWithMargins(view, paddingLeft, paddingTop + start,
                    paddingLeft + getDecoratedMeasuredWidth(view), paddingTop + start + size)
            } else {
                layoutDecoratedWithMargins(view, paddingLeft + start, paddingTop,
                    paddingLeft + start + size, paddingTop + getDecoratedMeasuredHeight(view))
            }
            if (size <= 0) break
            start += size
            position = next(position)
        }
        for (holder in recycler.scrapList.toList()) removeAndRecycleView(holder.itemView, recycler)
    }
}
