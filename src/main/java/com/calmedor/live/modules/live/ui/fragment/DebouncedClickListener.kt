/*
 * Builds a RoomMemberFragment whose arguments bundle carries roomId and type under those keys, for
 * the fragment to read back.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf

/**
 * 房间成员Fragment工厂
 */
object DebouncedClickListener {
    fun getInstance(roomId: String, type: Int): RoomMemberFragment =
        RoomMemberFragment().apply {
            arguments = bundleOf(
                "roomId" to roomId,
                "type" to type
            )
        }
}
