/*
 * Creates a GuildRoomListFragment whose arguments are set to an empty Bundle.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.os.Bundle

object GuildApplyFragmentFactory {

    fun getInstance(): GuildRoomListFragment =
        GuildRoomListFragment().apply {
            arguments = Bundle()
        }
}
