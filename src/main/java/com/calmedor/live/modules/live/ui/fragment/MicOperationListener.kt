/*
 * Turns seat callbacks into channel events. The inherited SeatListener handling runs first. Then
 * opening a seat's menu or going up to a seat each posts an event that carries only the seat
 * index.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveSeatOpenMenuEvent
import app.live.event.LiveEvents.LiveSeatUpMicEvent
import com.drake.channel.sendEvent
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.utils.SeatListener

/**
 * 管理麦位事件
 */
class MicOperationListener : SeatListener {
    override fun openMenu(index: Int, mic: MicModel) {
        super.openMenu(index, mic)
        sendEvent(LiveSeatOpenMenuEvent(index))
    }

    override fun upMicrophone(index: Int) {
        super.upMicrophone(index)
        sendEvent(LiveSeatUpMicEvent(index))
    }
}
