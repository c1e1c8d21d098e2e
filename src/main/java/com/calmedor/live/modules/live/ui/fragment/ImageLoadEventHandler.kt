/*
 * Works out mic seat locations for a lucky gift, then sends an event with the gift image and those
 * locations.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.channel.sendEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.live.event.LiveEvents.CalcMicLocationEvent
import app.live.event.ShowLuckyGiftEvent

/**
 * 在 IO 线程计算麦位位置后，发送幸运礼物展示事件
 */
suspend fun MicSeatFragment.imageLoadEventHandler(it: CalcMicLocationEvent) {
    val calcMicLocationEvent = it
    // The calculator runs on the IO dispatcher, and the event is sent only after it returns.
    val micLocationList = withContext(Dispatchers.IO) { MicLocalCalculator(this@imageLoadEventHandler, calcMicLocationEvent)() }
    sendEvent(ShowLuckyGiftEvent(calcMicLocationEvent.img, micLocationList))
}
