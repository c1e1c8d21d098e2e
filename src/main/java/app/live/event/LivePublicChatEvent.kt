/*
 * Wraps one non-null payload of any type; equality compares that payload.
 */
package app.live.event

data class LivePublicChatEvent(val data: Any)
