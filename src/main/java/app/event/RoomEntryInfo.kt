/*
 * Plain mutable holder: all three fields nullable, autoUpMic starts false rather than null.
 */
package app.event

class RoomEntryInfo(
    var openRoomId: String? = null,
    var ticket: String? = null,
    var autoUpMic: Boolean? = false
)
