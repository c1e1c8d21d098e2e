/*
 * Adapts a CreateRoomEvent handler to the suspend (scope, event) shape by forwarding the event's
 * category id and mic count to the edit fragment's createRoom.
 */
package com.calmedor.live.modules.live.ui.fragment

import channelevents.RoomCreateEvent
import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.CreateRoomEvent

class CreateRoomCoroutine(private val editFragment: LiveRoomEditFragment) : suspend (CoroutineScope, CreateRoomEvent) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope, event: CreateRoomEvent) {
        editFragment.createRoom(event.cateId, event.micNum)
    }
}
