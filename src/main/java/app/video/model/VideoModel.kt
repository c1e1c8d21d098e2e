package app.video.model

import app.annotations.NameAlias
import app.model.LocaleModel
import app.model.NowRoom
import app.user2.UserProfile
import java.io.Serializable

data class VideoModel(
    @NameAlias("id") var id: Long = 0,
    @NameAlias("type") var type: Int = 0,
    @NameAlias("user_id") var userId: String = "",
    @NameAlias("cover_shoot") var coverShoot: String = "",
    @NameAlias("video_url") var video: String = "",
    @NameAlias("vod_video_id") var videoId: String = "",
    @NameAlias("video_play_signature") var videoSignature: String = "",
    @NameAlias("short_video_play_type") var playType: Int = 1,
    @NameAlias("duration") var duration: Int = 0,
    @NameAlias("created_at") var createdAt: String = "",
    @NameAlias("push") var status: Int = 0,
    @NameAlias("user_info") var user: UserInfo? = null,
    @NameAlias("now_room_info") var nowRoom: NowRoom? = null,
    @NameAlias("room_info") var room: RoomInfo? = null,
    @NameAlias("show_count") var showCount: Long = 0,
    @NameAlias("enter_live_pv") var enterLivePv: Long = 0,
    @NameAlias("enter_live_ratio") var enterLiveRatio: String = ""
) : Serializable {

    /**
     * A new VideoSource is built from the current fields on every read, so it never goes stale.
     * With default fields its playType is 1, not VideoSource's own -1.
     */
    val videoSource: VideoSource
        get() = VideoSource(playType, videoId, videoSignature, video)

    /**
     * The generated equals and hashCode use only locale; fields inherited from UserProfile are
     * ignored.
     */
    data class UserInfo(
        @NameAlias("locale_info") var locale: LocaleModel? = null
    ) : UserProfile(), Serializable {
        override fun toString(): String = "User(locale=$locale)"
    }

    /**
     * This is a plain class, so two RoomInfo objects are equal only if they are the same object.
     */
    class RoomInfo : Serializable {
        @NameAlias("id") var roomId: String = ""
        @NameAlias("room_name") var roomName: String = ""
    }
}
