/*
 * Data event carrying a single type string, empty by default, so instances compare equal by that
 * string.
 */
package app.event3

data class HelpEvent(var type: String = "")
