/*
 * Adapts DialogLiveUserListBinding.inflate to a three-argument function of inflater, nullable
 * parent and attach flag for use as a binding inflater.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveUserListBinding

object LiveUserListInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogLiveUserListBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): DialogLiveUserListBinding = DialogLiveUserListBinding.inflate(p1, p2, p3)
}
