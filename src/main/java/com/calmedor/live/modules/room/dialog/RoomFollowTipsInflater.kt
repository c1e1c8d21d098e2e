package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogRoomFollowTipsBinding

/**
 * Function wrapper for DialogRoomFollowTipsBinding.inflate. Inflater, parent and attach flag pass
 * through unchanged.
 */
object RoomFollowTipsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogRoomFollowTipsBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogRoomFollowTipsBinding =
        DialogRoomFollowTipsBinding.inflate(p1, p2, p3)
}
