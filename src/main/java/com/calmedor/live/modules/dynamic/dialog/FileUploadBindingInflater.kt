/*
 * Adapts DynamicFileUploadBinding.inflate into a function value, so it can go wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater is expected, with the arguments passed unchanged.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DynamicFileUploadBinding

object FileUploadBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DynamicFileUploadBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DynamicFileUploadBinding {
        return DynamicFileUploadBinding.inflate(inflater, parent, attachToParent)
    }
}
