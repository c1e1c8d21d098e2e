/*
 * Stateless inflater passed around as a function value. It forwards to
 * RoomCloseDialogBinding.inflate, where attachToParent decides whether the root is added to
 * parent.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomCloseDialogBinding

object RoomCloseDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> RoomCloseDialogBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RoomCloseDialogBinding {
        return RoomCloseDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
