package event

/** The Home live tab switched between grid and list display. */
class RoomDisplayModeEvent
