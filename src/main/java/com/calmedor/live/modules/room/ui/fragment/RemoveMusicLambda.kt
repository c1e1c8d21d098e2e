/*
 * Removes each music row whose id matches the deleted event from the fragment's list, and notifies
 * the adapter of each removed position.
 */
package com.calmedor.live.modules.room.ui.fragment

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import app.room.model.MusicListResponse

@Suppress("NOTHING_TO_INLINE")
suspend inline fun RoomMusicFragment.removeMusic(event: event4.RoomMusicDeleteEvent) {
    // An id of 0 is ignored, so no row is removed.
    if (event.musicId != 0L) {
        // 先拷贝出带下标的歌曲列表, 再从适配器中移除
        binding.mRecyclerView.models
            ?.mapIndexed { index, model -> index to model }
            ?.filter { it.second is MusicListResponse.MusicItem }
            ?.forEach { (index, model) ->
                if ((model as MusicListResponse.MusicItem).musicId == event.musicId) {
                    binding.mRecyclerView.mutable.removeAt(index)
                    // Notifying the single position lets the adapter update just that row.
                    binding.mRecyclerView.bindingAdapter.notifyItemRemoved(index)
                }
            }
    }
}
