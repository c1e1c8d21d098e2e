/*
 * Creates a RoomInviteFragment whose arguments bundle is present but empty.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf

object FragmentFactory3 {
    fun getInstance(): RoomInviteFragment {
        return RoomInviteFragment().apply {
            arguments = bundleOf()
        }
    }
}
