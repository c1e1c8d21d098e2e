/*
 * Wraps DialogRoomLiveStatusBinding.inflate as a three-argument function value, so it can be
 * passed wherever an inflater function is expected.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomLiveStatusBinding

object LiveStatusBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomLiveStatusBinding {
    /**
     * All three arguments go straight through to inflate unchanged.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRoomLiveStatusBinding = DialogRoomLiveStatusBinding.inflate(inflater, parent, attachToParent)
}
