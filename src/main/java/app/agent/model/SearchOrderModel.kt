/*
 * Order search filters: keyword, start and end time, each empty by default.
 */
package app.agent.model

data class SearchOrderModel (
    var keywords: String = "",//订单号/发布人
    var startTime: String ="",
    var endTime:String ="",
)
