/*
 * Singleton inflater function that builds a RoomOpenRedEnvelopeBinding, passing the inflater,
 * optional parent and attach flag straight to inflate.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomOpenRedEnvelopeBinding

internal object RoomRedEnvelopeInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RoomOpenRedEnvelopeBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): RoomOpenRedEnvelopeBinding {
        return RoomOpenRedEnvelopeBinding.inflate(p1, p2, p3)
    }
}
