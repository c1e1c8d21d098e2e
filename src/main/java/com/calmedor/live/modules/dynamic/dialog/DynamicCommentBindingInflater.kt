package com.calmedor.live.modules.dynamic.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogDynamicCommentBinding

/**
 * Object form of DialogDynamicCommentBinding::inflate, usable where an inflater function of this
 * shape is expected.
 */
object DynamicCommentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDynamicCommentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) = DialogDynamicCommentBinding.inflate(inflater, parent, attachToParent)
}
