/*
 * Wraps DialogCpAcceptBindBinding.inflate as a three-argument function object, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCpAcceptBindBinding

object AcceptBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCpAcceptBindBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogCpAcceptBindBinding {
        return DialogCpAcceptBindBinding.inflate(inflater, parent, attachToParent)
    }
}
