/*
 * Adapts DialogBoxAwardRecordBinding.inflate into a three-argument function value, so it can be
 * passed wherever an inflater lambda is expected.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogBoxAwardRecordBinding

object BoxAwardRecordInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBoxAwardRecordBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogBoxAwardRecordBinding = DialogBoxAwardRecordBinding.inflate(p1, p2, p3)
}
