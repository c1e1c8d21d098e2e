/*
 * A singleton function object that inflates the connection-type dialog binding, so it can be
 * passed wherever a factory taking an inflater, an optional parent and an attach flag is expected.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChooseConnectionTypeDialogBinding

internal object ConnectionTypeInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChooseConnectionTypeDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): ChooseConnectionTypeDialogBinding = ChooseConnectionTypeDialogBinding.inflate(inflater, container, attach)
}
