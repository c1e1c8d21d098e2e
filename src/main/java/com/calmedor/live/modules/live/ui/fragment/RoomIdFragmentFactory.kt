/*
 * Creates a RoomTabsFragment with the room id stored in its arguments under "roomId".
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf

class RoomIdFragmentFactory private constructor(){
    companion object{
        fun getInstance(roomId:String): RoomTabsFragment {
            return RoomTabsFragment().apply {
                arguments = bundleOf("roomId" to roomId)
            }

        }
    }
}
