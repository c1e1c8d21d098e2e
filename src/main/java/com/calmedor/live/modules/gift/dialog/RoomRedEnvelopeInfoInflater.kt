/*
 * Wraps DialogRoomRedEnvelopeInfoBinding.inflate as a function value taking an inflater, an
 * optional parent and an attach flag, so it can be passed as an inflater lambda.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomRedEnvelopeInfoBinding

object RoomRedEnvelopeInfoInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomRedEnvelopeInfoBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogRoomRedEnvelopeInfoBinding = DialogRoomRedEnvelopeInfoBinding.inflate(p1, p2, p3)
}
