/*
 * Adapts the generated binding's static inflate method to a three-argument function that takes an
 * inflater, an optional parent and an attach flag and returns the binding.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveAudienceApplyRobBinding

object AudienceApplyRobBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogLiveAudienceApplyRobBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogLiveAudienceApplyRobBinding {
        // When p3 is true, the inflated root is attached to p2 immediately.
        return DialogLiveAudienceApplyRobBinding.inflate(p1, p2, p3)
    }
}
