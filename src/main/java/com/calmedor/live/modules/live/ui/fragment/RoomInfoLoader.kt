/*
 * Fetches open-room info for one room id and pushes it into the cover upload fragment's view
 * models. The response's room replaces the live model's room, and the voice categories become the
 * only preview tab. A null response or a null room ends the load without touching either view
 * model.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.calmedor.live.R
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
    private val fragment: CoverUploadFragment
) {

    suspend fun load(scope: CoroutineScope) {
        val deferred = scope.Post<PreviewModel?>("/room/open_room_info") { putRoomId(roomId, this) }
        val result = deferred.await()
        val data = result ?: return
        val room = data.room ?: return
        fragment.vm.updateData { it.room = room }
        // Only a voice tab is built. Categories whose attr differs from LiveType.VOICE.value are
        // dropped; for example, with three categories of which one has the voice attr, the tab
        // holds just that one.
        fragment.previewViewModel.setTabs(mutableListOf(
            LivePreviewModel(
                LiveType.VOICE,
                StringUtils.getString(R.string.connection_voice_chat),
                data.categories.filter {
                    it.attr == LiveType.VOICE.value
                }
            )
        ))
    }

    companion object {
        fun putRoomId(roomId: String, builder: BodyRequest) {
            builder.param("room_id", roomId)
        }

        /**
         * Assigns the room onto the live model, the same step that the updateData lambda in load
         * performs.
         */
        fun applyRoom(room: RoomModel, liveModel: LiveModel) {
            liveModel.room = room
        }
    }

}
