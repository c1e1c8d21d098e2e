/*
 * Function object that inflates the manage-record view binding; the Boolean is the generated
 * inflate method's attach-to-parent flag.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomLiveManageRecordBinding

object ManageRecordBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RoomLiveManageRecordBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): RoomLiveManageRecordBinding {
        return RoomLiveManageRecordBinding.inflate(p1, p2, p3)
    }
}
