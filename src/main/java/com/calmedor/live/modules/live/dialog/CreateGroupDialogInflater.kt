package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Stateless inflater used as a function value; passes inflater, parent and attach flag straight
 * through.
 */
object CreateGroupDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBindings.DialogRoomCreateGroupBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogBindings.DialogRoomCreateGroupBinding {
        return DialogBindings.DialogRoomCreateGroupBinding.inflate(inflater, parent, attachToParent)
    }
}
