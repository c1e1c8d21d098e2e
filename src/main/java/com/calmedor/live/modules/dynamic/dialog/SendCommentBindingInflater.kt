/*
 * Function object that inflates SendCommentDialogBinding, handing the inflater, optional parent
 * and attach flag straight to the binding's inflate method.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SendCommentDialogBinding

object SendCommentBindingInflater : (LayoutInflater, ViewGroup?, Boolean)->SendCommentDialogBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, p2: Boolean): SendCommentDialogBinding {
        return SendCommentDialogBinding.inflate(inflater, parent, p2)
    }
}
