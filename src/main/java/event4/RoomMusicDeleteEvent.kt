/*
 * Event carrying the numeric id of a room music entry.
 */
package event4

data class RoomMusicDeleteEvent(var musicId: Long)
