/*
 * A singleton function object that passes the inflater, the optional parent and the attach flag to
 * DialogMoreRoomBinding.inflate. It can be used wherever a three-argument binding factory is
 * expected.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogMoreRoomBinding

object MoreRoomBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogMoreRoomBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogMoreRoomBinding {
        return DialogMoreRoomBinding.inflate(p1, p2, p3)
    }
}
