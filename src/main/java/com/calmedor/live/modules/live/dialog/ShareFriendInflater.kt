/*
 * Function object wrapping DialogRoomShareFriendBinding.inflate, so that binding can be passed
 * wherever an inflater, parent and attach flag produce a binding.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomShareFriendBinding

object RoomShareFriendInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomShareFriendBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRoomShareFriendBinding {
        return DialogRoomShareFriendBinding.inflate(inflater, parent, attachToParent)
    }

}
