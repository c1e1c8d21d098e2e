/*
 * Wraps DialogRoomThemeBinding.inflate as a singleton function object taking an inflater, an
 * optional parent and an attach flag, so the inflation can be passed around as a value.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomThemeBinding

object RoomThemeInflater : (
		LayoutInflater, ViewGroup?, Boolean
) -> DialogRoomThemeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): DialogRoomThemeBinding {
        return DialogRoomThemeBinding.inflate(inflater, viewGroup, attach)
    }
}
