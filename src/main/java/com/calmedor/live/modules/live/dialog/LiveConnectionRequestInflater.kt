/*
 * Wraps LiveConnectionRequestBinding.inflate as a function object with the same (LayoutInflater,
 * ViewGroup?, Boolean) shape as the Binding::inflate references passed to BaseBottomSheetDialog.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveConnectionRequestBinding

object LiveConnectionRequestInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveConnectionRequestBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): LiveConnectionRequestBinding {
        return LiveConnectionRequestBinding.inflate(inflater, group, attachToParent)
    }
}
