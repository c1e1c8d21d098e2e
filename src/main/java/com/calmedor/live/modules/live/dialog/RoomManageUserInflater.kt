/*
 * Function object that inflates LiveManageUserBinding, usable wherever an inflater, parent and
 * attach flag produce a binding.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveManageUserBinding

object RoomManageUserInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveManageUserBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveManageUserBinding {
        return LiveManageUserBinding.inflate(inflater, parent, attachToParent)
    }

}
