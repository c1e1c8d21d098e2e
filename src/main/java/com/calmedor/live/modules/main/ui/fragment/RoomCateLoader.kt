/*
 * Calls getRoomCate on the home live fragment whenever it receives a new chat message event.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope

class RoomCateLoader (
    private val fragment: HomeLiveFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, event: ChatEvents.NewMessageEvent) {
        fragment.getRoomCate()
    }


}
