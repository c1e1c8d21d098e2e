/*
 * Adapts RoomManageBinding.inflate into a three-argument function, so it can be passed wherever an
 * inflate function is expected.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomManageBinding

internal object RoomManageInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RoomManageBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RoomManageBinding =
        RoomManageBinding.inflate(inflater, parent, attach)
}
