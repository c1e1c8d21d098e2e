package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogAgentLevelBinding

object AgentLevelBindingInflater {
    operator fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean,
    ): DialogAgentLevelBinding {
        // Delegates unchanged to the generated binding inflate; group may be null.
        return DialogAgentLevelBinding.inflate(inflater, group, attachToRoot)
    }
}
