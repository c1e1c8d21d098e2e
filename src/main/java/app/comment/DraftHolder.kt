/*
 * Gson fills this wrapper's draft from the "format_data" JSON object, and each DraftData field
 * from the key in its annotation. Each field starts with a default, so a key missing from the JSON
 * keeps that default, and cover alone defaults to null.
 */
package app.comment

import com.google.gson.annotations.SerializedName
import com.calmedor.live.widget.xspan.model.XSpanUser

class DraftHolder {
    @field:SerializedName("format_data")
    var draft: DraftData? = null

    class DraftData {
        @field:SerializedName("id") var id: Long = 0
        @field:SerializedName("image") var image: List<String> = emptyList()
        @field:SerializedName("video_cover_shoot") var videoCover: String = ""
        @field:SerializedName("vod_video_id") var videoId: String = ""
        @field:SerializedName("video_play_signature") var videoSignature: String = ""
        @field:SerializedName("at_friends_list") var atFriends: Map<String, XSpanUser> = emptyMap()
        @field:SerializedName("created_at") var createdAt: String = ""
        @field:SerializedName("cover") var cover: String? = null
        @field:SerializedName("title") var title: String = ""
        @field:SerializedName("content") var content: String = ""
        /**
         * With no annotation, Gson matches this field by its own name, "type".
         */
        var type: Int = 0
    }
}
