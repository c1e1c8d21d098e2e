package event

/** Sent when the IM login succeeded. */
class ImLoginEvent
