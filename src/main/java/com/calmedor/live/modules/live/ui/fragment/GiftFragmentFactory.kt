/*
 * Creates a LiveRoomFragment whose arguments start as an empty, non-null bundle.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf

/**
 * 直播间Fragment工厂
 */
object GiftFragmentFactory {
    fun getInstance(): LiveRoomFragment = LiveRoomFragment().apply {
        arguments = bundleOf()
    }
}
