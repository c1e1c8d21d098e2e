/*
 * Exposes AgentLevelDialogBinding.inflate as a callable singleton. With attachToRoot true, the
 * inflated root is added to group.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AgentLevelDialogBinding

object AgentLevelBindingInflater {
    operator fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean,
    ): AgentLevelDialogBinding {
        return AgentLevelDialogBinding.inflate(inflater, group, attachToRoot)
    }
}
