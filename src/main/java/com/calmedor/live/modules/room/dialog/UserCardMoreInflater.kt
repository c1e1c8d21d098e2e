/*
 * Singleton function object that inflates DialogRoomUserCardMoreBinding, for use where an inflate
 * lambda of this shape is expected.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomUserCardMoreBinding

internal object UserCardMoreInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomUserCardMoreBinding {
    /**
     * Passes the inflater, optional parent and attach flag straight to inflate.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogRoomUserCardMoreBinding {
        return DialogRoomUserCardMoreBinding.inflate(p1, p2, p3)
    }

}
