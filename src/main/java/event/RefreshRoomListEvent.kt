package event

/** Asks the Home voice list to reload, unless it was scrolled in the last five minutes. */
class RefreshRoomListEvent
