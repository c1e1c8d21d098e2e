/*
 * Turns SubAgentQuotaDialogBinding.inflate into a singleton function object, so it can be passed
 * wherever a binding factory that takes an inflater, an optional parent and an attach flag is
 * expected.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SubAgentQuotaDialogBinding

/**
 * Inflates [DialogSubAgentQuotaManageBinding].
 */
object QuotaManageBindingInflater
    : (LayoutInflater, ViewGroup?, Boolean) -> SubAgentQuotaDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SubAgentQuotaDialogBinding =
        SubAgentQuotaDialogBinding.inflate(inflater, parent, attachToParent)
}
