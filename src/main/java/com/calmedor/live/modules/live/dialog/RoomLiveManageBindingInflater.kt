/*
 * Shared function object that inflates DialogRoomLiveManageBinding, forwarding the inflater,
 * optional parent and attach flag unchanged to the generated inflate method.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomLiveManageBinding

/**
 * View binding inflater for the room live manage dialog.
 */
object RoomLiveManageBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogRoomLiveManageBinding> {
    override fun invoke(vh: LayoutInflater, parent: ViewGroup?, p: Boolean): DialogRoomLiveManageBinding =
        DialogRoomLiveManageBinding.inflate(vh, parent, p)
}
