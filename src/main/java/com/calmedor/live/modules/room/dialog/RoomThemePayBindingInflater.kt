/*
 * A singleton function object that matches the three-argument inflate signature. It hands the
 * inflater, the nullable parent and the attach-to-parent flag straight to
 * RoomThemePayDialogBinding.inflate and returns the binding.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomThemePayDialogBinding

object RoomThemePayBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RoomThemePayDialogBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        p3: Boolean
    ): RoomThemePayDialogBinding {
        return RoomThemePayDialogBinding.inflate(layoutInflater,viewGroup,p3)
    }

}
