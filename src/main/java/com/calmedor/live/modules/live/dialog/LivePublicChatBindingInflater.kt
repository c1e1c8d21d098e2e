/*
 * Exposes DialogLivePublicChatBinding.inflate as a function value, so code taking a
 * (LayoutInflater, ViewGroup?, Boolean) factory can create the public chat dialog binding.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLivePublicChatBinding

object LivePublicChatBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLivePublicChatBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogLivePublicChatBinding =
        DialogLivePublicChatBinding.inflate(inflater, parent, attachToParent)
}
