/*
 * Singleton factory for DialogCpRewardBinding: passing it where a (LayoutInflater, ViewGroup?,
 * Boolean) function is expected forwards all three arguments to DialogCpRewardBinding.inflate.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCpRewardBinding

object CpRewardListConfig : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCpRewardBinding> {
    override operator fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogCpRewardBinding = DialogCpRewardBinding.inflate(p1, p2, p3)
}
