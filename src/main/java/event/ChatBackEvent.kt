package event

/** Sent when the user leaves a chat with the back button. */
class ChatBackEvent
