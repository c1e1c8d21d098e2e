package event

/** Asks MainActivity to show the current room as a floating window. */
class RoomMinimizeEvent
