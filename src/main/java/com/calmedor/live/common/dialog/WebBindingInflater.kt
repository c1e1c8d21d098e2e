/*
 * Wraps DialogWebBinding.inflate in a singleton function object that passes the inflater, the
 * optional parent and the attach flag straight through.
 */
package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogWebBinding

object WebBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogWebBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogWebBinding = DialogWebBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
