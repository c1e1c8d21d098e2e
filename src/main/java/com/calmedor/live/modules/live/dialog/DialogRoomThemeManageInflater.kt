/*
 * Inflates RoomThemeManageBinding, forwarding inflater, optional parent and attach flag unchanged,
 * so it can be passed wherever a binding-inflating function is expected.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomThemeManageBinding

object DialogRoomThemeManageInflater:(LayoutInflater,ViewGroup?,Boolean)->RoomThemeManageBinding {
    override fun invoke(p1: LayoutInflater,p2: ViewGroup?,p3: Boolean):RoomThemeManageBinding {
        return RoomThemeManageBinding.inflate(p1,p2,p3)
    }
}
