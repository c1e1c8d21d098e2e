/*
 * Inflates the red packet record dialog's view binding, in the same function form
 * ConnectionInviteDialog uses to hand its inflater to BaseBottomSheetDialog.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRedPacketRecordBinding

object RedPacketRecordBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketRecordBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?,  attachToParent: Boolean): DialogRedPacketRecordBinding =
        DialogRedPacketRecordBinding.inflate(inflater, parent, attachToParent)
}
