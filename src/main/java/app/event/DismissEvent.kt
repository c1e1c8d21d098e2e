package app.event

/**
 * Channel event that asks open confirm dialogs to close; the event's tag picks which ones.
 */
class DismissEvent
