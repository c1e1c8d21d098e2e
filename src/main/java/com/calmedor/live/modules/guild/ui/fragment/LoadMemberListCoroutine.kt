/*
 * Loads one page of guild members for a list fragment and appends it to the fragment's refresh
 * layout, treating a null response as an empty page.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import guild.model.GuildMemberModel

suspend fun CoroutineScope.loadMemberList(fragment: GuildMemberListFragment, index: Int) {
    val request = Post<List<GuildMemberModel>?>("/guild/guild_member_list") {
        param("page", index)
        // Position 0 sends join_date 1 and position 1 sends 2; any other position is out of range.
        param("join_date", listOf(1, 2)[fragment.position])
    }.await()
    val list = request ?: emptyList()

    fragment.binding.mPageRefreshLayout.addData(list, isEmpty = {
        list.isEmpty()
    }){
        list.isNotEmpty()
    }
}
