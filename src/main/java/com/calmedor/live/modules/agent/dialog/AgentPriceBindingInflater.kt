/*
 * Wraps DialogAgentPriceBinding.inflate as a three-argument function object, so it can be passed
 * wherever an (inflater, parent, attach) binding factory is expected.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogAgentPriceBinding

public object AgentPriceBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogAgentPriceBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAgentPriceBinding {
        return DialogAgentPriceBinding.inflate(inflater, parent, attachToParent)
    }
}
