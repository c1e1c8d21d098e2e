package app.comment

import app.annotations.NameAlias
import app.model.LocaleModel
import app.model.ShareInfo
import app.user.BaseUser
import app.video.model.VideoInfo
import com.calmedor.live.widget.xspan.model.XSpanUser
import java.io.Serializable

/**
 * Java serialization writes every stored property, so the nested types held here must also be
 * Serializable or writing fails with NotSerializableException.
 */
data class DynamicModel(
    @NameAlias("id") var id: String = "",
    @NameAlias("user_id") var userId: String = "",
    @NameAlias("title") var title: String = "",
    @NameAlias("content") var content: String = "",
    var cover: String? = null,
    @NameAlias("image") var image: List<String> = emptyList(),
    @NameAlias("video") var video: String = "",
    @NameAlias("vod_video_id") var videoId: String = "",
    @NameAlias("video_cover_shoot") var videoCover: String = "",
    @NameAlias("video_play_signature") var videoSignature: String = "",
    @NameAlias("short_video_play_type") var playType: Int = 1,
    @NameAlias("addtime") var createAt: String = "",
    @NameAlias("locale_info") var locale: LocaleModel? = null,
    @NameAlias("user_info") var user: UserInfo? = null,
    @NameAlias("is_praise") var praise: Int = 0,
    @NameAlias("praise_num") var praiseCount: Int = 0,
    @NameAlias("is_collect") var collect: Int = 0,
    @NameAlias("collect_num") var collectCount: Int = 0,
    @NameAlias("comments_total") var commentCount: Int = 0,
    @NameAlias("view_num") var viewCount: Int = 0,
    @NameAlias("at_friends_list") var atFriends: Map<String, XSpanUser> = emptyMap(),
    @NameAlias("share_info") var share: ShareInfo? = null,
    @NameAlias("review_status") var reviewStatus: Int = 0,
    var isExpand: Boolean = false
) : Serializable {

    /**
     * Built fresh on each read from the current video fields, so it has no backing field, is never
     * serialized and always reflects later edits.
     */
    val videoSource: VideoInfo
        get() = VideoInfo(playType, videoId, videoSignature, video)

    data class UserInfo(
        @NameAlias("is_follow") var follow: Int = 0,
        @NameAlias("isMySelf") var isMySelf: Boolean = false
    ) : BaseUser() {
        // Prints only these two fields, under the name User.
        override fun toString(): String {
            return "User(follow=$follow, isMySelf=$isMySelf)"
        }
    }
}
