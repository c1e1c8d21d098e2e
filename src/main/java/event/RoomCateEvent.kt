package event

/** Asks the Home live tab to reload its room categories. */
class RoomCateEvent
