/*
 * Adapts the generated binding's static inflate call to a three-argument function value, so the
 * binding can be passed wherever an inflater function is expected.
 */
package com.calmedor.live.modules.guild.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogGuildInviteMemberBinding

object DialogGuildInviteMemberBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogGuildInviteMemberBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): DialogGuildInviteMemberBinding {
        return DialogGuildInviteMemberBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
