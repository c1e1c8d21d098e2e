/*
 * A function object that forwards to InviteBalanceDialogBinding.inflate, so it can be passed
 * wherever a binding factory of this shape is expected.
 */
package com.calmedor.live.modules.invite.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.InviteBalanceDialogBinding

object BalanceBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> InviteBalanceDialogBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        InviteBalanceDialogBinding.inflate(p1, p2, p3)
}
