package app.live.event

import app.live.parcel.SendGiftModel

/**
 * data is non-null, so the event cannot be built without a gift model.
 */
data class SendGiftEvent(val data: SendGiftModel)
