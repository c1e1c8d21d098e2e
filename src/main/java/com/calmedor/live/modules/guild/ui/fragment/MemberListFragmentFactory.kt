/*
 * Builds a GuildApplyListFragment that carries the given position in its arguments under the key
 * position.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.os.Bundle

object MemberListFragmentFactory {
    fun getInstance(position:Int):GuildApplyListFragment {
        val fragment = GuildApplyListFragment()
        val bundle = Bundle()
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment
    }
}
