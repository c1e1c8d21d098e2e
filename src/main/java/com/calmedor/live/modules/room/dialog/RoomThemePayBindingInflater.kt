package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogRoomThemePayBinding

/**
 * Singleton function object wrapping DialogRoomThemePayBinding.inflate. p3 goes straight through
 * as the attach-to-parent flag.
 */
object RoomThemePayBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogRoomThemePayBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        p3: Boolean
    ): DialogRoomThemePayBinding {
        return DialogRoomThemePayBinding.inflate(layoutInflater,viewGroup,p3)
    }

}
