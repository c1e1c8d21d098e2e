package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogRoomLiveManageUserBinding

/**
 * Wraps the generated binding's inflate so it can be passed wherever a three-argument inflater
 * function is expected.
 */
object RoomManageUserInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomLiveManageUserBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRoomLiveManageUserBinding {
        return DialogRoomLiveManageUserBinding.inflate(inflater, parent, attachToParent)
    }

}
