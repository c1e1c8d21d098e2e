package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogRoomThemeManageBinding

/**
 * Matches the generated inflate signature; p3 is attachToParent.
 */
object DialogRoomThemeManageInflater:(LayoutInflater,ViewGroup?,Boolean)->DialogRoomThemeManageBinding {
    override fun invoke(p1: LayoutInflater,p2: ViewGroup?,p3: Boolean):DialogRoomThemeManageBinding {
        return DialogRoomThemeManageBinding.inflate(p1,p2,p3)
    }
}
