/*
 * Singleton function that inflates RoomPassTipsDialogBinding, passing the inflater, the optional
 * parent and the attach flag straight through, for constructors that expect an inflate function.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomPassTipsDialogBinding

object PassTipsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RoomPassTipsDialogBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RoomPassTipsDialogBinding {
        return RoomPassTipsDialogBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
