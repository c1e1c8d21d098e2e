/*
 * Loads a room's background themes and hands them to the theme dialog's paged list, marking the
 * theme currently in use as selected. Four default Theme objects are appended after the server's
 * list on every load, including when the reply or its list is null.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import com.calmedor.live.modules.live.model.RoomModel
import com.calmedor.live.modules.room.model.RoomThemeModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object RoomThemeLoader {
    private fun addRoomIdParam(room: RoomModel, request: com.drake.net.request.BodyRequest) {
        request.param("room_id", room.roomId)
    }

    suspend fun CoroutineScope.load(dialog: RoomThemeDialog, room: RoomModel) {
        val item = Post<RoomThemeModel?>("/room/room_background") {
                addRoomIdParam(room, this)
        }.await()
        val temList = Ref.ObjectRef<MutableList<RoomThemeModel.Theme>>()
        temList.element = (item?.list?.toMutableList() ?: mutableListOf())
            .apply { addAll(List(4) { RoomThemeModel.Theme() }) }

        // With three server themes and the second in use, the list holds seven items and
        // selectedPos is 1. With no theme having used == 1, the result is -1.
        dialog.selectedPos = temList.element.indexOfFirst { it.used == 1 }

        // getOrNull(-1) returns null, so backImgId falls back to an empty string.
        dialog.backImgId = temList.element.getOrNull(dialog.selectedPos)?.id?:""
        // Because the list holds at least four items, isEmpty is false and hasMore is true on
        // every load.
        dialog.binding?.mPageRefreshLayout?.addData(
            temList.element,
            isEmpty = { temList.element.isEmpty() },
            hasMore = { temList.element.isNotEmpty() }
        )
    }
}
