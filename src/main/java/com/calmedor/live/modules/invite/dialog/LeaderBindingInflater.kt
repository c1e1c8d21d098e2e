/*
 * A function object that forwards to DialogInviteLeaderBinding.inflate, so it can be passed
 * wherever a binding factory of this shape is expected.
 */
package com.calmedor.live.modules.invite.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogInviteLeaderBinding

object LeaderBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogInviteLeaderBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        DialogInviteLeaderBinding.inflate(p1, p2, p3)
}
