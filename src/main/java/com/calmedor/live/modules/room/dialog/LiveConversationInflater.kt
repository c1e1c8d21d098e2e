/*
 * Exposes DialogLiveConversationBinding.inflate as a three-argument function object, so generic
 * code expecting an inflater function can create this dialog's binding.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveConversationBinding

object LiveConversationInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogLiveConversationBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogLiveConversationBinding =
        DialogLiveConversationBinding.inflate(p1, p2, p3)
}
