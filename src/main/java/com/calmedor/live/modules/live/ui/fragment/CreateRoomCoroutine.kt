package com.calmedor.live.modules.live.ui.fragment

import channelevents.RoomCreateEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Passes only the event's category id and mic count on to the edit fragment.
 */
class CreateRoomCoroutine(private val editFragment: LiveRoomEditFragment) : suspend (CoroutineScope, RoomCreateEvent) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope, event: RoomCreateEvent) {
        editFragment.createRoom(event.cateId, event.micNum)
    }
}
