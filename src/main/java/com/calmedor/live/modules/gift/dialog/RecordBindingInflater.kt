package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.DialogRoomRedEnvelopeRecordBinding

object RecordBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogRoomRedEnvelopeRecordBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogRoomRedEnvelopeRecordBinding {
        // Forwards inflater, parent and attach flag unchanged to the generated binding's inflate.
        return DialogRoomRedEnvelopeRecordBinding.inflate(p1, p2, p3)
    }
}
