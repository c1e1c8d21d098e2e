package com.calmedor.live.modules.live.ui.activity

import liveevent.SeatUpMicEvent

/** 上麦事件：上到事件指定的麦位 */
internal fun LiveRoomActivity.onSeatUpMicEvent(event: SeatUpMicEvent) =
    onSeatUpMic(event.pos)
