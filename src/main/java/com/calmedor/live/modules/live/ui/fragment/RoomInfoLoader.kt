package com.calmedor.live.modules.live.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.modules.live.dialog.RouteDispatch1
import com.calmedor.live.modules.live.dialog.RoomModelUpdater
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.LivePreviewModel
import com.calmedor.live.modules.live.model.PreviewModel
import com.calmedor.live.modules.live.model.RoomModel
import com.calmedor.live.modules.live.utils.LiveType
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RoomInfoLoader(
    private val roomId: String,
    private val fragment: LiveRoomEditFragment
) {

    suspend fun load(scope: CoroutineScope) {
        val interceptor = RouteDispatch1(roomId, 22)
        val body = PostRequest<PreviewModel>("/room/open_room_info", null, interceptor)
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { body.call(this) })
        val result = deferred.await()
        // A null response or missing room ends the load without touching the view model or tabs.
        val data = result ?: return
        val room = data.room ?: return
        fragment.vm.updateData(
            RoomModelUpdater(room, 5)
        )
        // Tabs are replaced by a single voice tab holding only categories whose attr equals the
        // voice type value.
        fragment.previewViewModel.tabs = mutableListOf(
            LivePreviewModel(
                LiveType.VOICE,
                StringUtils.getString(R.string.connection_voice_chat),
                data.categories.filter {
                    it.attr == LiveType.VOICE.value
                }
            )
        )
    }

    companion object {
        fun putRoomId(roomId: String, builder: BodyRequest) {
            builder.param("room_id", roomId)
        }

        fun applyRoom(room: RoomModel, liveModel: LiveModel) {
            liveModel.room = room
        }
    }

}
