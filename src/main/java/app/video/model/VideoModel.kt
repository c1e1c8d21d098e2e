/*
 * Gson-deserialized short video record whose JSON keys map onto constructor properties. Every
 * parameter has a default, so Kotlin emits a no-arg constructor and keys that are absent keep
 * those defaults. Nested UserInfo and RoomInfo hold the user and room parts, and videoSource packs
 * four playback fields into one VideoSource value.
 */
package app.video.model

import com.google.gson.annotations.SerializedName
import app.model.LocaleModel
import app.model.NowRoom
import app.user2.UserProfile
import java.io.Serializable

data class VideoModel(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("cover_shoot") var coverShoot: String = "",
    @SerializedName("video_url") var video: String = "",
    @SerializedName("vod_video_id") var videoId: String = "",
    @SerializedName("video_play_signature") var videoSignature: String = "",
    @SerializedName("short_video_play_type") var playType: Int = 1,
    @SerializedName("duration") var duration: Int = 0,
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("push") var status: Int = 0,
    @SerializedName("user_info") var user: UserInfo? = null,
    @SerializedName("now_room_info") var nowRoom: NowRoom? = null,
    @SerializedName("room_info") var room: RoomInfo? = null,
    @SerializedName("show_count") var showCount: Long = 0,
    @SerializedName("enter_live_pv") var enterLivePv: Long = 0,
    @SerializedName("enter_live_ratio") var enterLiveRatio: String = ""
) : Serializable {

    /**
     * Rebuilt on every read from the current vars, so later changes to playType, videoId,
     * videoSignature or video show up; with all defaults this yields VideoSource(1, "", "", "").
     */
    val videoSource: VideoSource
        get() = VideoSource(playType, videoId, videoSignature, video)

    data class UserInfo(
        @SerializedName("locale_info") var locale: LocaleModel? = null
    ) : UserProfile(), Serializable {
        // Prints only locale and leaves out any inherited UserProfile state.
        override fun toString(): String = "User(locale=$locale)"
    }

    /**
     * Plain class, so instances compare by reference, unlike the data classes here.
     */
    class RoomInfo : Serializable {
        @SerializedName("id") var roomId: String = ""
        @SerializedName("room_name") var roomName: String = ""
    }
}
