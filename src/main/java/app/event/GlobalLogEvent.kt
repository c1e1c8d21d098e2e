/*
 * Mutable event pairing a channel name with an untyped, nullable payload.
 */
package app.event

data class GlobalLogEvent(
    var channel: String = "",
    var data: Any? = null
)
