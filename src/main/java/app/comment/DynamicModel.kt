/*
 * Carries one post as Gson reads it from JSON, with each field matched to the key in its
 * SerializedName annotation. Every constructor parameter has a default, so keys missing from the
 * JSON leave empty strings, empty collections, zero counts or null nested objects. Praise, collect
 * and live state arrive as Int flags rather than Booleans. Video fields are combined on demand
 * into a VideoSource, and user details nest in UserInfo.
 */
package app.comment

import com.google.gson.annotations.SerializedName
import app.model.LocaleModel
import app.compat.BannerItem
import app.user2.UserProfile
import app.video.model.VideoSource
import com.calmedor.live.widget.xspan.model.XSpanUser
import java.io.Serializable

/**
 * cover and isExpand carry no SerializedName, so Gson matches them by their field names.
 */
data class DynamicModel(
    @SerializedName("id") var id: String = "",
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("content") var content: String = "",
    var cover: String? = null,
    @SerializedName("image") var image: List<String> = emptyList(),
    @SerializedName("video") var video: String = "",
    @SerializedName("vod_video_id") var videoId: String = "",
    @SerializedName("video_cover_shoot") var videoCover: String = "",
    @SerializedName("video_play_signature") var videoSignature: String = "",
    @SerializedName("short_video_play_type") var playType: Int = 1,
    @SerializedName("addtime") var createAt: String = "",
    @SerializedName("locale_info") var locale: LocaleModel? = null,
    @SerializedName("user_info") var user: UserInfo? = null,
    @SerializedName("is_praise") var praise: Int = 0,
    @SerializedName("praise_num") var praiseCount: Int = 0,
    @SerializedName("is_collect") var collect: Int = 0,
    @SerializedName("collect_num") var collectCount: Int = 0,
    @SerializedName("comments_total") var commentCount: Int = 0,
    @SerializedName("view_num") var viewCount: Int = 0,
    @SerializedName("at_friends_list") var atFriends: Map<String, XSpanUser> = emptyMap(),
    @SerializedName("share_info") var share: BannerItem? = null,
    @SerializedName("review_status") var reviewStatus: Int = 0,
    @SerializedName("is_live") var isLive: Int = 0,
    var isExpand: Boolean = false
) : Serializable {

    // A new VideoSource is built on each read, so later changes to the four video fields show up
    // on the next access.
    val videoSource: VideoSource
        get() = VideoSource(playType, videoId, videoSignature, video)

    // The follow flag is an Int, while isMySelf is a Boolean read from a camelCase key.
    data class UserInfo(
        @SerializedName("is_follow") var follow: Int = 0,
        @SerializedName("isMySelf") var isMySelf: Boolean = false
    ) : UserProfile() {
        // Prints only the two fields declared here and none of the inherited UserProfile state.
        override fun toString(): String {
            return "User(follow=$follow, isMySelf=$isMySelf)"
        }
    }
}
