/*
 * Wraps DialogRedPacketDetailsBinding.inflate as a three-argument function, so callers can pass it
 * wherever an inflater, a nullable parent and an attach flag must yield that binding.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRedPacketDetailsBinding

object RedPacketDetailsBindingInflater : Function3<LayoutInflater,ViewGroup?,Boolean,DialogRedPacketDetailsBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): DialogRedPacketDetailsBinding {
        return DialogRedPacketDetailsBinding.inflate(p1,p2,p3)
    }
}
