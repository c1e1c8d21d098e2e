/*
 * Has the same two empty-by-default time strings as RefreshBillHistoryEvent, but is a distinct
 * type.
 */
package app.event2

data class RefreshBillRecordEvent(
    var startTime: String = "",
    var endTime: String = ""
)
