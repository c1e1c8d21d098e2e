/*
 * Suspending wrapper that passes the event's ids to calcMicLocal and returns its mic locations.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.CalcMicLocationEvent
import app.live.parcel.MicLocationModel

suspend fun VoicePkFragment.coro_micLocalCalc(event: CalcMicLocationEvent): List<MicLocationModel> {
  return calcMicLocal(event.ids)
}
