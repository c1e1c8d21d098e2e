/*
 * Wraps the generated DialogLiveConnectionBinding.inflate as a plain three-argument function
 * value, so code that takes an inflater lambda can build this binding.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveConnectionBinding

object ConnectionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->
    DialogLiveConnectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean):
        DialogLiveConnectionBinding =
        DialogLiveConnectionBinding.inflate(inflater, parent, attachToParent)
}
