/*
 * Inflates DialogUserDynamicMoreBinding by passing the inflater, parent and attach flag through
 * unchanged, for use wherever a binding-inflate function is expected.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogUserDynamicMoreBinding

object DialogBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogUserDynamicMoreBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogUserDynamicMoreBinding =
        DialogUserDynamicMoreBinding.inflate(p1, p2, p3)
}
