/*
 * Data event whose message is typed Any and may be null, so a receiver has to check the runtime
 * type before using it.
 */
package app.event3

data class ToastEvent(var msg: Any? = null)
