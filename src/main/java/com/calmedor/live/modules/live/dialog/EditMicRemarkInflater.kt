/*
 * Wraps the generated DialogEditMicRemarkBinding.inflate call in a function object, so it can be
 * passed wherever a three-argument inflater lambda is expected.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogEditMicRemarkBinding

object EditMicRemarkInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogEditMicRemarkBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean): DialogEditMicRemarkBinding = DialogEditMicRemarkBinding.inflate(layoutInflater, viewGroup, boolean)
}
