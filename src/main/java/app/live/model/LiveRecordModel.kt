/*
 * One live stream record: the first five fields map to JSON keys, while title, desc and count have
 * no serialized names, so Gson matches them by field name.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

data class LiveRecord(
    @SerializedName("date")
    var date: String = "",
    @SerializedName("visitor_count")
    var visitor: Int = 0,
    @SerializedName("start_time")
    var startTime: String = "",
    @SerializedName("end_time")
    var endTime: String = "",
    @SerializedName("stream_type")
    var streamType: Int = 1,
    var title: CharSequence = "",
    var desc: CharSequence = "",
    var count: String = ""
)
