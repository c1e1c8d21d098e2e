package app.comment

import app.annotations.NameAlias
import com.calmedor.live.widget.xspan.model.XSpanUser

class DraftHolder {
    @field:NameAlias("format_data")
    var draft: DraftData? = null

    class DraftData {
        @field:NameAlias("id") var id: Long = 0
        @field:NameAlias("image") var image: List<String> = emptyList()
        @field:NameAlias("video_cover_shoot") var videoCover: String = ""
        @field:NameAlias("vod_video_id") var videoId: String = ""
        @field:NameAlias("video_play_signature") var videoSignature: String = ""
        @field:NameAlias("at_friends_list") var atFriends: Map<String, XSpanUser> = emptyMap()
        @field:NameAlias("created_at") var createdAt: String = ""
        /**
         * Only cover is nullable, so a null cover stays distinct from an empty one.
         */
        @field:NameAlias("cover") var cover: String? = null
        @field:NameAlias("title") var title: String = ""
        @field:NameAlias("content") var content: String = ""
        /**
         * The only field without a NameAlias; it defaults to 0.
         */
        var type: Int = 0
    }
}
