/*
 * Function object that forwards the inflater, the optional parent and the attach flag to
 * DialogGuildApplyDetailsBinding.inflate, so it can serve as a binding factory.
 */
package com.calmedor.live.modules.guild.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogGuildApplyDetailsBinding

object GuildApplyDetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogGuildApplyDetailsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, b: Boolean): DialogGuildApplyDetailsBinding {
        return DialogGuildApplyDetailsBinding.inflate(inflater, container, b)
    }
}
