package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.LiveSeatUpMicEvent

/** 上麦事件：上到事件指定的麦位 */
internal fun LiveRoomActivity.onSeatUpMicEvent(event: LiveSeatUpMicEvent) =
    onSeatUpMic(event.pos)
