/*
 * Stateless inflater passed around as a function value. It forwards to
 * DialogLiveInviteUpMicBinding.inflate, where attachToParent decides whether the root is added to
 * parent.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveInviteUpMicBinding

object InviteUpMicDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLiveInviteUpMicBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogLiveInviteUpMicBinding {
        return DialogLiveInviteUpMicBinding.inflate(inflater, parent, attachToParent)
    }
}
