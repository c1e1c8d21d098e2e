/*
 * Wraps DialogDailyStarBinding.inflate as a function value, passing the inflater, parent and
 * attach flag straight through, for BaseBindingDialog.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogDailyStarBinding

object DailyStarBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogDailyStarBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogDailyStarBinding {
        return DialogDailyStarBinding.inflate(p1, p2, p3)
    }
}
