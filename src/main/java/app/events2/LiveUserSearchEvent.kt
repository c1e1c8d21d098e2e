/*
 * Mutable holder pairing an integer type, default 0, with an optional keyword, default null.
 */
package app.events2

data class LiveUserSearchEvent(var type: Int = 0,var keyword: String? = null)
