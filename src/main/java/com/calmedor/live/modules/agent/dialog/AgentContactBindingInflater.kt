/*
 * Inflates an AgentContactAccountBinding and can be passed wherever a three-argument inflate
 * function for that binding is expected.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AgentContactAccountBinding

object AgentContactBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AgentContactAccountBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): AgentContactAccountBinding {
        return AgentContactAccountBinding.inflate(p1, p2, p3)
    }
}
