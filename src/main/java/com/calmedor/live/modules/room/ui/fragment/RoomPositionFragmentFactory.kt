/*
 * Creates a RoomMusicFragment with arguments carrying the room id under "roomId" and the position
 * under "pos"; a null id is stored too.
 */
package com.calmedor.live.modules.room.ui.fragment

import android.os.Bundle

internal object RoomPositionFragmentFactory {
    fun getInstance(roomId: String?, pos: Int): RoomMusicFragment {
        val fragment = RoomMusicFragment()
        val bundle = Bundle()
        bundle.putString("roomId",roomId)
        bundle.putInt("pos",pos)
        fragment.arguments = bundle
        return fragment
    }
}
