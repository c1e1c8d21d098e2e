/*
 * Singleton function object that inflates RegionFilterDialogBinding from an inflater, an optional
 * parent and an attach-to-parent flag.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RegionFilterDialogBinding

object RegionFilterBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> RegionFilterDialogBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): RegionFilterDialogBinding {
        return RegionFilterDialogBinding.inflate(p1, p2, p3)
    }

}
