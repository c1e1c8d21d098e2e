/*
 * Builds a RoomRankFragment whose arguments carry the room id, possibly null, under the key
 * "roomId".
 */
package com.calmedor.live.modules.room.ui.fragment

import android.os.Bundle

object RoomRankFragmentFactory {

    fun getInstance(roomId: String?): RoomRankFragment {
        return RoomRankFragment().apply {
            arguments = Bundle().apply {
                putString("roomId", roomId)
            }
        }
    }
}
