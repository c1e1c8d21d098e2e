package com.calmedor.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FileUploadDialogBinding

/**
 * DialogFileUploadBinding 的 inflate 方法引用
 */
val FileUploadBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FileUploadDialogBinding
    get() = FileUploadDialogBinding::inflate
