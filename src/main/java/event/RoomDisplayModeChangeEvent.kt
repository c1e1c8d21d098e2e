package event

/** The Home voice tab switched between grid and list display. */
class RoomDisplayModeChangeEvent
