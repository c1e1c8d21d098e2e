/*
 * Singleton function object that creates the room music manage dialog binding by passing the
 * inflater, optional parent and attach flag straight to inflate.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomMusicManageBinding

object RoomMusicManageInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomMusicManageBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRoomMusicManageBinding {
        return DialogRoomMusicManageBinding.inflate(inflater, parent, attachToParent)
    }
}
