package com.calmedor.live.modules.live.widget.chat

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.models

class AutoScrollListener(private val layout: SeePublicChatLayout, private val isExpand: Boolean) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> this.layout.isScorll = true
            RecyclerView.SCROLL_STATE_IDLE -> this.layout.isScorll = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only drags and the flings after them count, since the flag clears only at idle.
        if (!this.layout.isScorll) return
        if (dy != 0) {
            layout.hasUserScrolled = true
        }
        // At the bottom when offset plus visible extent reaches the range, e.g. 900 + 100 >= 1000.
        if (recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent() >=
            recyclerView.computeVerticalScrollRange()
        ) {
            this.layout.isAutoScorll = true
            this.layout.hasUserScrolled = false
            this.layout.hideUnreadIndicator()
            this.layout.hideExpandButton()
        } else {
            this.layout.isAutoScorll = false
            // The expand button appears only on upward scrolls over a non-empty list.
            if (this.isExpand && dy < 0) {
                val items = recyclerView.models
                if (items != null && items.isNotEmpty()) {
                    this.layout.showExpandButton()
                }
            }
        }
    }
}
