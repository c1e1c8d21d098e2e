package com.calmedor.live.common.dialog

import com.calmedor.live.base.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import app.live.event.RoomRocketEvent
import strings.StringConcat

/**
 * Passes the data of a [RoomRocketEvent] as JSON to the page's `onChangeRocket` function.
 */
class RocketChangeHandler(
    private val dialog: WebPageDialog
) : suspend (CoroutineScope, RoomRocketEvent) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, roomRocketEvent: RoomRocketEvent) {
        val json = JsonUtils.toJson(roomRocketEvent.data)
        // The JSON text becomes the argument as written, so data serialized as {"a":1} runs
        // onChangeRocket({"a":1}).
        dialog.executeJS(StringConcat.concatThreeStrings("onChangeRocket(", json, ")"))
    }
}
