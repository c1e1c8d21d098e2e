package com.calmedor.live.modules.dynamic.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogDynamicFileUploadBinding

/**
 * A function object that forwards to the generated inflate, passing attachToParent through
 * unchanged.
 */
object FileUploadBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDynamicFileUploadBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogDynamicFileUploadBinding {
        return DialogDynamicFileUploadBinding.inflate(inflater, parent, attachToParent)
    }
}
