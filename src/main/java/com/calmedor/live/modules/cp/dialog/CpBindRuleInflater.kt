/*
 * A singleton function object that inflates DialogCpBindRuleBinding, so it can be passed wherever
 * a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCpBindRuleBinding

object CpBindRuleInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCpBindRuleBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogCpBindRuleBinding = DialogCpBindRuleBinding.inflate(inflater, parent, attachToParent)
}
