package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogSubAgentQuotaManageBinding

/**
 * Inflates [DialogSubAgentQuotaManageBinding].
 */
object QuotaManageBindingInflater
    : (LayoutInflater, ViewGroup?, Boolean) -> DialogSubAgentQuotaManageBinding {
    // Forwards all arguments unchanged, so attachment follows the usual LayoutInflater rules for
    // parent and attachToParent.
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogSubAgentQuotaManageBinding =
        DialogSubAgentQuotaManageBinding.inflate(inflater, parent, attachToParent)
}
