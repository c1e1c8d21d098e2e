/*
 * Event holding an action string with an optional untyped parameter payload.
 */
package event4

data class RoomVoicePkEvent(
    val action: String,
    val params: Any? = null,
)
