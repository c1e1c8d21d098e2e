/*
 * Exposes ShareDialogBinding.inflate as a singleton function object that passes the inflater, the
 * optional parent and the attach flag straight through.
 */
package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShareDialogBinding

object CommonShareBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ShareDialogBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ShareDialogBinding = ShareDialogBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
