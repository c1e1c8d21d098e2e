/*
 * Singleton function object that passes the inflater, container and attach flag unchanged to
 * DialogRechargeBinding.inflate. It can be used wherever a binding factory of that shape is
 * expected.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRechargeBinding

object RechargeDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRechargeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogRechargeBinding {
      return  DialogRechargeBinding.inflate(inflater,container,attachToParent)
    }

}
