/*
 * Passes inflater, parent and attach flag straight to RoomFollowTipsDialogBinding.inflate, letting
 * the follow-tips binding be supplied wherever an inflater function is expected.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomFollowTipsDialogBinding

object RoomFollowTipsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RoomFollowTipsDialogBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RoomFollowTipsDialogBinding =
        RoomFollowTipsDialogBinding.inflate(p1, p2, p3)
}
