/*
 * Creates a BlacklistFragment whose arguments carry the room id under "roomId" and the position
 * under "pos".
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle

class FragmentFactory {
    fun getInstance(roomId: String, pos: Int): BlacklistFragment {
        val fragment = BlacklistFragment()
        fragment.arguments = Bundle().apply {
            putString("roomId", roomId)
            putInt("pos", pos)
        }
        return fragment
    }
}
