package com.calmedor.live.modules.guild.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import databinding.DialogGuildKickOutBinding

/**
 * Follows the (inflater, parent, attach) shape of a binding ::inflate reference.
 */
object GuildKickOutDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogGuildKickOutBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogGuildKickOutBinding {
        return DialogGuildKickOutBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
