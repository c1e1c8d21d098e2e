/*
 * Function object that inflates DialogAgentPreviewBinding, fitting the inflater, parent and attach
 * signature a binding factory expects.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogAgentPreviewBinding

object DialogAgentPreviewInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogAgentPreviewBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean) =
            DialogAgentPreviewBinding.inflate(inflater, viewGroup, attachToParent)
}
