package app.event

/** A chat channel event; any one closes the chat sheet of RegionFilterDialog2. */
class ChatEvent
