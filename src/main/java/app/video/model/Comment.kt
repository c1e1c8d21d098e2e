/*
 * Gson maps a comment's JSON keys onto these fields, and any key that is absent keeps its default.
 */
package app.video.model

import com.google.gson.annotations.SerializedName

class Comment {
    @SerializedName("is_myself")
    var self: Int = 0

    @SerializedName("on_play_second")
    var time: Long = 0

    @SerializedName("text")
    var text: String = ""
}
