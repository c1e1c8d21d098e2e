/*
 * Holds start and end time strings, both empty unless they are passed in.
 */
package app.event2

data class RefreshBillHistoryEvent(
    var startTime: String = "",
    var endTime: String = ""
)
