package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogChatGroupInviteBinding

/**
 * Has the same shape as the binding's inflate, so it can be passed as a binding factory.
 */
object ChatGroupInviteBindingInflater:(LayoutInflater,ViewGroup?,Boolean)->DialogChatGroupInviteBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogChatGroupInviteBinding {
        return DialogChatGroupInviteBinding.inflate(inflater,container,attachToParent)
    }
}
