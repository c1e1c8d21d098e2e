package app.event

/** A message of [type] with its [data] on the event channel. */
class ChannelMessage<T>(val type: String, val data: T) {
    /** Events that open dialogs hand on to; ConfirmDialog closes on a group change. */
    interface HandOnEvent
}
