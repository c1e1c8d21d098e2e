/*
 * Fetches the guild's collected figures and stores them on GuildDataFragment before calling its
 * setData with them.
 */
package com.calmedor.live.modules.guild.ui.fragment

import com.drake.net.Post
import guild.model.GuildCollectModel
import kotlinx.coroutines.CoroutineScope

internal class CollectDataLoadCoroutine(private val fragment: GuildDataFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val data = scope.Post<GuildCollectModel>("/guild/guild_collect").await()

        fragment.data=data
        fragment.setData(fragment.data)
    }
}
