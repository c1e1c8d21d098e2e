/*
 * Wraps GuildKickOutDialogBinding.inflate as a singleton function object with the (LayoutInflater,
 * ViewGroup?, Boolean) signature, so it can be passed wherever a binding factory is expected.
 */
package com.calmedor.live.modules.guild.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.GuildKickOutDialogBinding

object GuildKickOutDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> GuildKickOutDialogBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GuildKickOutDialogBinding {
        return GuildKickOutDialogBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
