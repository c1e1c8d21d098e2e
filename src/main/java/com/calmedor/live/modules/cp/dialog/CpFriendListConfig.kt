/*
 * Exposes DialogCpUnbindBinding.inflate as a singleton function object; the inflater, nullable
 * parent and attach flag go unchanged to that inflate call.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCpUnbindBinding

object CpFriendListConfig : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCpUnbindBinding> {
    override operator fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogCpUnbindBinding = DialogCpUnbindBinding.inflate(p1, p2, p3)
}
