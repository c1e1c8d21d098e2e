/*
 * Gson-bound feed entry; video stays null when the payload has no short_video key.
 */
package app.video.model

import com.google.gson.annotations.SerializedName

class FeedItem {
    @SerializedName("short_video")
    var video: VideoModel? = null

    @SerializedName("type")
    var type: Int = -1
}
