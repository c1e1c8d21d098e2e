/*
 * Wraps DynamicCommentDialogBinding.inflate in a function object, so it can be passed wherever an
 * inflater of this three-argument shape is expected.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DynamicCommentDialogBinding

object DynamicCommentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DynamicCommentDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) = DynamicCommentDialogBinding.inflate(inflater, parent, attachToParent)
}
