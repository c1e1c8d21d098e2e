package app.live.model

import app.annotations.NameAlias

/**
 * title, desc and count have no alias and are CharSequence, so they can hold styled text.
 */
data class LiveRecordModel(
    @NameAlias("date")
    var date: String = "",
    @NameAlias("visitor_count")
    var visitor: Int = 0,
    @NameAlias("start_time")
    var startTime: String = "",
    @NameAlias("end_time")
    var endTime: String = "",
    @NameAlias("stream_type")
    var streamType: Int = 1,
    var title: CharSequence = "",
    var desc: CharSequence = "",
    var count: String = ""
)
