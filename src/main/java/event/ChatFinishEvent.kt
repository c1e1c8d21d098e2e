package event

/** Asks the open ChatActivity to close. */
class ChatFinishEvent
