/*
 * Wraps one non-null SignalingSendGiftModel as its only read-only property.
 */
package app.live.event

import app.signaling.model.SignalingSendGiftModel

data class SendGiftEvent(val data: SignalingSendGiftModel)
