/*
 * Lets the voice PK result binding be created through a plain function value, forwarding all three
 * arguments unchanged to its inflate method.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogVoicePkResultBinding

object VoicePkResultInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogVoicePkResultBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogVoicePkResultBinding =
        DialogVoicePkResultBinding.inflate(p1, p2, p3)
}
