/*
 * Wraps the red-envelope record binding's inflate in a Function3 object, so it can be passed
 * wherever an inflater taking a layout inflater, an optional parent and an attach flag is
 * expected.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomRedEnvelopeRecordDialogBinding

object RecordBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, RoomRedEnvelopeRecordDialogBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): RoomRedEnvelopeRecordDialogBinding {
        return RoomRedEnvelopeRecordDialogBinding.inflate(p1, p2, p3)
    }
}
