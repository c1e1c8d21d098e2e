/*
 * Pauses the home live fragment's interval and hides its live text while the list is dragged, then
 * restarts them once scrolling goes idle.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LiveListScrollListener(private val owner: HomeLiveFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The settling state matches neither branch, so nothing changes until the list comes to
        // rest.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                owner.interval?.start()
                owner.binding.mLiveText.visibility = View.VISIBLE
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                owner.interval?.stop()
                owner.binding.mLiveText.visibility = View.GONE
            }
        }
    }
}
