package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Stateless inflater used as a function value; passes all arguments directly to the binding's
 * inflate.
 */
object RoomCloseDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBindings.DialogRoomCloseBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogBindings.DialogRoomCloseBinding {
        return DialogBindings.DialogRoomCloseBinding.inflate(inflater, parent, attachToParent)
    }
}
