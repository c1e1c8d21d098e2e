/*
 * Fills the room finish screen from two POST requests started concurrently: the room master's
 * profile and the first page of popular rooms. The loader reads roomId and attr from the activity,
 * then writes the master back to it and updates the binding's views.
 */
package com.calmedor.live.modules.room.ui.activity

import androidx.core.view.isVisible
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal object RoomFinishLoader {

    /**
     * Always requests page 1; cate_attr is sent only when attr has non-whitespace text.
     */
    fun applyListParams(activity: RoomFinishActivity, request: BodyRequest) {
        request.param("page", 1)
        if (activity.attr.isNotBlank()) {
            request.param("cate_attr", activity.attr)
        }
    }

    fun applyRoomIdParam(activity: RoomFinishActivity, request: BodyRequest) {
        request.param("room_id", activity.roomId)
    }

    /**
     * Requests the room master's info and the popular room list in parallel, then fills the finish screen.
     */
    suspend fun load(scope: CoroutineScope, activity: RoomFinishActivity) {
        // Both asyncs start before either await, so the requests overlap; each has its own
        // SupervisorJob as parent instead of the scope's job.
        val data1 = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            ObjectPostRequest("/room/room_master_info", null) {
                applyRoomIdParam(activity, this)
            }(this)
        })
        val data2 = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            ItemListPostRequest("/home/is_popular", null) {
                applyListParams(activity, this)
            }(this)
        })
        // The master is awaited first, so its failure surfaces before the list is read.
        activity.master = data1.await()
        val list = data2.await()
        activity.binding.mBg.loadBlurImage(activity.master?.headimgurl)
        activity.binding.mAvatar.loadImage(activity.master?.headimgurl)
        activity.binding.mNickname.text = activity.master?.nickname ?: ""
        // follow != 1 also holds when master is null, so the button shows then; with follow 1 it
        // is hidden.
        activity.binding.mFollow.isVisible = activity.master?.follow != 1
        activity.binding.mRecyclerView.models = list ?: emptyList()
    }
}
