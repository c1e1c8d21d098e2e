/*
 * Fetches one page of the user's music list by POST and appends it to the page layout held by the
 * binding. The page number is fixed when the loader is constructed.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.Post
import app.ui.binding.DialogRoomMusicDeleteBinding as DialogUserMusicBinding
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.room.model.MusicListResponse as MusicListModel

class UserMusicLoader(private val binding: DialogUserMusicBinding, private val index: Int) {

    suspend fun load(scope: CoroutineScope) {
        val model = scope.Post<MusicListModel?>("/room/user_musics") {
            setPageParam(index)
        }.await()
        val data = model?.list ?: emptyList()
        // A null reply counts as empty, and paging continues only while a page returns items.
        binding.mPageRefreshLayout.addData(data, isEmpty = { data.isEmpty() }) {
            data.isNotEmpty()
        }
    }

    private fun BodyRequest.setPageParam(index: Int) {
        param("page", index)
    }
}
