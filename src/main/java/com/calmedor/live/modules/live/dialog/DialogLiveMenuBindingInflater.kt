/*
 * Wraps DialogLiveMenuBinding.inflate as a function value over inflater, optional parent and
 * attach flag, for use as a binding factory.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveMenuBinding

object DialogLiveMenuBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLiveMenuBinding {
    override  fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogLiveMenuBinding {
        return DialogLiveMenuBinding.inflate(p1, p2, p3)
    }
}
