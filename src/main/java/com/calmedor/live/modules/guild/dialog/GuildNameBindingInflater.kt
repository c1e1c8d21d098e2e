package com.calmedor.live.modules.guild.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogGuildNameBinding

/**
 * Passes the inflater, parent and attach flag straight to the generated binding's inflate.
 */
object GuildNameBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogGuildNameBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogGuildNameBinding {
        return DialogGuildNameBinding.inflate(p1, p2, p3)
    }
}
