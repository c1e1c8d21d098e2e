/*
 * Creates a GuildMemberListFragment whose arguments store the given type under the "position" key,
 * so getInstance(2) stores 2 there.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.os.Bundle

object GuildMemberListFactory {
    fun getInstance(type: Int): GuildMemberListFragment {
        return GuildMemberListFragment().apply {
            val bundle: Bundle = Bundle()
            bundle.putInt("position", type)
            arguments = bundle
        }
    }
}
