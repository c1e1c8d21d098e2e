/*
 * Wraps DialogChatBinding.inflate as a function object, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> DialogChatBinding inflater is expected.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogChatBinding

object ChatDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogChatBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogChatBinding {
        return DialogChatBinding.inflate(inflater, container, attachToParent)
    }
}
