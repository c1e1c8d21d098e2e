/*
 * Seat listener that turns seat actions into channel events. Opening a seat's menu and stepping up
 * to a seat each run the interface's own handling first, then broadcast an event carrying that
 * seat index.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveSeatOpenMenuEvent
import app.live.event.LiveEvents.LiveSeatUpMicEvent
import com.drake.channel.sendEvent
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.utils.SeatListener

class MicrophoneEventDispatcher : SeatListener {
    override fun openMenu(
        index: Int,
        mic: MicModel
    ) {
        super.openMenu(index, mic)
        sendEvent(LiveSeatOpenMenuEvent(index))
    }

    override fun upMicrophone(index: Int) {
        super.upMicrophone(index)
        sendEvent(LiveSeatUpMicEvent(index))
    }
}
