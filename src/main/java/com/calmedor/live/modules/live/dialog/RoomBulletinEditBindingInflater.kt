/*
 * Adapts the bulletin edit binding's inflate call to a three-argument function, the shape a dialog
 * base class can take as its inflater.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomBulletinEditBinding

object RoomBulletinEditBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogRoomBulletinEditBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogRoomBulletinEditBinding {
        return DialogRoomBulletinEditBinding.inflate(inflater, container, attachToParent)
    }
}
