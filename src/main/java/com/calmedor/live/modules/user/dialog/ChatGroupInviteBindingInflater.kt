/*
 * Wraps ChatGroupInviteBinding.inflate in a singleton function object of type (LayoutInflater,
 * ViewGroup?, Boolean), so it can be passed as an inflater factory.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChatGroupInviteBinding

object ChatGroupInviteBindingInflater:(LayoutInflater,ViewGroup?,Boolean)->ChatGroupInviteBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ChatGroupInviteBinding {
        return ChatGroupInviteBinding.inflate(inflater,container,attachToParent)
    }
}
