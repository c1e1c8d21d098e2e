package event

/** Asks the Home live list to reload. */
class RoomRefreshEvent
