/*
 * Singleton inflater function that builds a LuckyGiftRuleDialogBinding, passing the inflater,
 * optional parent and attach flag straight to inflate.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LuckyGiftRuleDialogBinding

internal object LuckyGiftRuleInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LuckyGiftRuleDialogBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): LuckyGiftRuleDialogBinding {
        return LuckyGiftRuleDialogBinding.inflate(p1, p2, p3)
    }
}
