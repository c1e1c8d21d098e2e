/*
 * Exposes GuildNameDialogBinding's inflate as a three-argument function object, passing the
 * inflater, optional parent and attach flag through unchanged.
 */
package com.calmedor.live.modules.guild.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.GuildNameDialogBinding

object GuildNameBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, GuildNameDialogBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): GuildNameDialogBinding {
        return GuildNameDialogBinding.inflate(p1, p2, p3)
    }
}
