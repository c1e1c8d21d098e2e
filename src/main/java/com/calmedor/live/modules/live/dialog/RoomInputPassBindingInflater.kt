/*
 * Exposes DialogRoomInputPassBinding.inflate as a function value, so code taking a
 * (LayoutInflater, ViewGroup?, Boolean) factory can create the room password binding.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomInputPassBinding

object RoomInputPassBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomInputPassBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRoomInputPassBinding =
        DialogRoomInputPassBinding.inflate(inflater, parent, attachToParent)
}
