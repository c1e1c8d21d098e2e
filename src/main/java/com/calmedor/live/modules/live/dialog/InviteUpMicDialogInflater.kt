package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Stateless inflater used as a function value; all three arguments pass unchanged to inflate.
 */
object InviteUpMicDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBindings.DialogLiveInviteUpMicBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogBindings.DialogLiveInviteUpMicBinding {
        return DialogBindings.DialogLiveInviteUpMicBinding.inflate(inflater, parent, attachToParent)
    }
}
