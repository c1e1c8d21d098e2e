/*
 * Removes the music rows that match a delete event from the delete dialog's list. The adapter is
 * told about each removed index so the rows animate out.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import event4.RoomMusicDeleteEvent
import kotlinx.coroutines.CoroutineScope
import app.room.model.MusicListResponse.MusicItem

internal suspend fun CoroutineScope.removeMusicItems(
    dialog: MusicDeleteDialog,
    event: RoomMusicDeleteEvent
) {
    // A zero id marks an event with no target, so nothing is removed.
    if (event.musicId == 0L) return
    val mutable = dialog.binding?.mRecyclerView?.models
    // Only MusicItem rows are compared, and rows of other model types are skipped.
    mutable?.withIndex()?.filter { it.value is MusicItem }?.forEach {
        val music = it.value as MusicItem
        if (event.musicId == music.musicId) {
            // The data is changed first and the notify call follows with the same index, so the
            // adapter stays in step with its models.
            dialog.binding?.mRecyclerView?.mutable?.removeAt(it.index)
            dialog.binding?.mRecyclerView?.bindingAdapter?.notifyItemRemoved(it.index)
        }
    }
}
