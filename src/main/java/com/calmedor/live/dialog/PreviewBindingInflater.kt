package com.calmedor.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogPreviewAnimationBinding

/**
 * 预览动画对话框的ViewBinding填充器。
 */
val PreviewBindingInflater = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
    DialogPreviewAnimationBinding.inflate(inflater, parent, attachToParent)
}
