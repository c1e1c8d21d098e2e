/*
 * Inflates the chat group share dialog binding as a three-argument function value, passing
 * inflater, parent and attach flag straight to the generated inflate.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogChatGroupShareBinding

object ChatGroupShareBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogChatGroupShareBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogChatGroupShareBinding {
        return DialogChatGroupShareBinding.inflate(inflater, parent, attachToParent)
    }
}
