/*
 * Loads one page of guild members by page number and hands it to the fragment's refresh layout.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import guild.model.GuildMemberModel

internal class MemberListLoadCoroutine(
    private val fragment: GuildMemberFragment,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list: List<GuildMemberModel>? = scope.Post<List<GuildMemberModel>?>("/guild/guild_member_list") {
            param("page", page)
        }.await()
        // A null response counts as an empty page, which the third lambda reports as empty and the
        // fourth as the end.
        val items = list ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(
            items,
            null,
            { items.isEmpty() },
            { items.isNotEmpty() }
        )
    }
}
