/*
 * Holds a single type string, empty by default, as a mutable data class.
 */
package app.event2

data class OperateEvent(
    var type: String = ""
)
