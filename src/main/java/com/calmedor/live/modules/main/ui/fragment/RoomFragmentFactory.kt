/*
 * Creates ConversationListFragment instances carrying the isRoom flag in their arguments Bundle,
 * which survives fragment recreation; only the companion method is callable.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

class RoomFragmentFactory  private constructor() {
    companion object {
    fun getInstance(
        isRoom: Boolean = false
    ): ConversationListFragment {
        val roomFragment = ConversationListFragment()
        val args = Bundle()
        args.putBoolean("isRoom",isRoom )
        roomFragment.arguments = args
        return roomFragment
    }
    }
}
