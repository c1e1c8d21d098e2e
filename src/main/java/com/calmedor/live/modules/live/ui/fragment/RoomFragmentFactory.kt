package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf

/** Creates [MicSeatFragment] instances. */
object RoomFragmentFactory {

    /** Returns a [MicSeatFragment] whose arguments hold [tag] and [count]. */
    fun getInstance(tag: String, count: Int): MicSeatFragment {
        return MicSeatFragment().apply {
            // Values go in the arguments bundle so they survive the fragment being recreated.
            arguments = bundleOf("tag" to tag, "count" to count)
        }
    }
}
