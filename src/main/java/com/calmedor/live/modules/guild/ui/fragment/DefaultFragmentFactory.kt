/*
 * Creates a GuildMemberFragment whose arguments hold an empty Bundle, so they are never null.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.os.Bundle

object DefaultFragmentFactory {
    fun getInstance(): GuildMemberFragment {
        return GuildMemberFragment().apply {
            val bundle: Bundle = Bundle()
            arguments = bundle
        }
    }
}
