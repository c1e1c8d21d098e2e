/*
 * Stateless function object that inflates the agent-filter popup binding and is handed to the
 * popup's base class.
 */
package com.calmedor.live.modules.guild.popup

import android.view.LayoutInflater
import app.ui.binding.PopupGuildAgentFilterBinding

object AgentFilterBindingInflater : (LayoutInflater) -> PopupGuildAgentFilterBinding {
    override fun invoke(inflater: LayoutInflater): PopupGuildAgentFilterBinding {
        return PopupGuildAgentFilterBinding.inflate(inflater)
    }
}
