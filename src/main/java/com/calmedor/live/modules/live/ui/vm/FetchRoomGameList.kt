/*
 * Loads the room game list by posting channel=room to /room/track on the IO dispatcher. The
 * resulting gameList goes to the view model through setGameList, or an empty list goes there when
 * the response model is null.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

 class FetchRoomGameList(
    private val viewModel: LiveRoomViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { PostRoomTrackRequest(
            path = "/room/track",
            tag = null,
            block = { it.param("channel", "room") }
        ).execute(this)
        })

        viewModel.setGameList(deferred.await()?.gameList ?: emptyList())

    }
}
