/*
 * Exposes the gameplay dialog's view-binding inflate step as a function object, so code that
 * expects an (inflater, parent, attach) factory can build a DialogLiveGameplayBinding.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveGameplayBinding

object GameplayBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLiveGameplayBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): DialogLiveGameplayBinding {
        return DialogLiveGameplayBinding.inflate(inflater, parent, attachToParent)
    }
}
