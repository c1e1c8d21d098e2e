/*
 * Creates a RoomCharmRankFragment whose arguments Bundle holds the room id under "roomId"; a null
 * id is stored as null.
 */
package com.calmedor.live.modules.room.ui.fragment

import android.os.Bundle

object RoomFragmentFactory {
    fun getInstance(roomId: String?): RoomCharmRankFragment{
        val fragment = RoomCharmRankFragment()
        val bundle = Bundle()
        bundle.putString("roomId",roomId)
        fragment.arguments = bundle
        return fragment
    }
}
