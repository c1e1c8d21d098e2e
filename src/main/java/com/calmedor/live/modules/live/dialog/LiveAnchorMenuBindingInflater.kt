/*
 * Exposes DialogLiveAnchorMenuBinding.inflate as a single shared function object, letting code
 * that takes an inflater lambda build the binding with the caller's container and attach flag.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveAnchorMenuBinding

/**
 * View binding inflater for the live anchor menu dialog.
 */
object LiveAnchorMenuBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogLiveAnchorMenuBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogLiveAnchorMenuBinding =
        DialogLiveAnchorMenuBinding.inflate(inflater, container, attachToParent)
}
