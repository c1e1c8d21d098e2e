package event

/** Removes the room [roomId] from the Home voice list. */
class RemoveRoomEvent(val roomId: String?)
