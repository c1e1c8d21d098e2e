/*
 * Immutable holder for one required page number, given as an Int.
 */
package app.events2

data class SelectPageEvent(val page: Int)
