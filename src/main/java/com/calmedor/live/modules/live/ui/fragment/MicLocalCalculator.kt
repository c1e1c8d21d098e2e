/*
 * Binds a fragment and a location event up front; each invoke recomputes the seat rectangles for
 * the event's ids.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.CalcMicLocationEvent
import app.live.parcel.MicLocationModel as SeatRect

/** Runs [MicSeatFragment.calcMicLocal] for the ids carried by [event]. */
internal class MicLocalCalculator(private val fragment: MicSeatFragment, private val event: CalcMicLocationEvent) {
    suspend operator fun invoke(): List<SeatRect> =
        fragment.calcMicLocal(event.ids)
}
