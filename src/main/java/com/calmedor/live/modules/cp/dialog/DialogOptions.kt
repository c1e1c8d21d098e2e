/*
 * Wraps DialogCpBindApplyBinding.inflate as a reusable function object, so a caller can inflate
 * that binding through a (LayoutInflater, ViewGroup?, Boolean) parameter.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCpBindApplyBinding

object DialogOptions : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCpBindApplyBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogCpBindApplyBinding = DialogCpBindApplyBinding.inflate(p1, p2, p3)
}
