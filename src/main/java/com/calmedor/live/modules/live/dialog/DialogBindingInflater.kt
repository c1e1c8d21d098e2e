/*
 * Adapts the generated inflate method of the room connection setting binding to a function value,
 * passing the inflater, optional parent and attach flag through unchanged.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomConnectionSettingBinding

object DialogBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomConnectionSettingBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogRoomConnectionSettingBinding =
        DialogRoomConnectionSettingBinding.inflate(p1, p2, p3)
}
