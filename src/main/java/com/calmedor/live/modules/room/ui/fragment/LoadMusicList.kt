/*
 * Loads one page of music into the room music fragment and updates its labels. invoke chooses an
 * endpoint from fragment.pos and fetches the page on the IO dispatcher through PostConvertRequest,
 * sending the current keyword and the page index. It then shows either the total for the user's
 * own list or the total for the local list. Finally it appends the page to the fragment's refresh
 * layout.
 */
package com.calmedor.live.modules.room.ui.fragment

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.room.model.MusicListResponse

internal class LoadMusicList(private val fragment: RoomMusicFragment, private val index: Int) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // A pos of 1 selects the user's own music, and any other value selects the local list.
        val url = if (fragment.pos == 1) "/room/user_musics" else "/room/local_musics"
        val musicResult: MusicListResponse? = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostConvertRequest(url, null) { request: BodyRequest ->
                request.param("keywords", fragment.keyword)
                request.param("page", index)
            }.invoke(this)
        }).await()

        fragment.binding.run {
            if (fragment.pos == 1) {
                mTotalTips.visibility = View.GONE
                mMyMusicLayout.visibility = View.VISIBLE
                mMusicTotalTips.text =
                    StringUtils.getString(R.string.play_total_songs, musicResult?.total.toString())
            } else {
                mTotalTips.visibility = View.VISIBLE
                mMyMusicLayout.visibility = View.GONE
                mTotalTips.text =
                    StringUtils.getString(R.string.total_songs, musicResult?.total.toString())
            }
        }

        // A null result is handled as an empty page, and because hasMore is tied to a non-empty
        // page, an empty page stops further loading.
        val musicList = musicResult?.list ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(
            musicList,
            isEmpty = { musicList.isEmpty() },
            hasMore = { musicList.isNotEmpty() })
    }
}
