/*
 * Inflates the live user card view binding; it is shaped as a function so it can be passed
 * wherever an inflater lambda is expected.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveUserCardBinding

object LiveUserCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLiveUserCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?,  attachToParent: Boolean): DialogLiveUserCardBinding =
        DialogLiveUserCardBinding.inflate(inflater, parent, attachToParent)
}
