/*
 * Holds a single integer position, with no range check applied.
 */
package app.live.event

data class LiveSeatOpenMenuEvent(val pos: Int)
