/*
 * Inflates the redeem code dialog binding, handing inflater, parent and attach flag unchanged to
 * the generated inflate method.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRedeemCodeBinding

object FrameLoadCallback : Function3<LayoutInflater, ViewGroup?, Boolean, DialogRedeemCodeBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRedeemCodeBinding {
        return DialogRedeemCodeBinding.inflate(inflater, parent, attachToParent)
    }
}
