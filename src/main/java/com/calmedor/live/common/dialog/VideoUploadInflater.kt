package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogVideoUploadBinding

/**
 * Stateless singleton used as the binding inflater function. It passes its arguments unchanged to
 * DialogVideoUploadBinding.inflate.
 */
object VideoUploadInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogVideoUploadBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        DialogVideoUploadBinding.inflate(inflater, parent, attachToParent)
}
