package event

/** A room message event: type names it ("SEND_GIFT", "GIFT_MESSAGE"), data is its message. */
class ChannelEvent(val type: String, val data: Any?)
