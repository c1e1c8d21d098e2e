package com.calmedor.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogFileUploadBinding

/**
 * DialogFileUploadBinding 的 inflate 方法引用
 */
val FileUploadBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFileUploadBinding
    get() = DialogFileUploadBinding::inflate
