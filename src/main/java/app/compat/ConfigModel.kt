package app.compat

import app.annotations.JsonAnnotations
import app.model.ThemeConfig

/**
 * 远端配置模型
 */
 data class ConfigModel(
    @JsonAnnotations.NameAlias("filter_words_json")
    val filterWordsJson: String = "",

    @JsonAnnotations.NameAlias("im_official_group_id")
    var imOfficialGroupId: String = "",

    @JsonAnnotations.NameAlias("cdnUrlPrefix")
    var cdnPrefix: String = "",

    @JsonAnnotations.NameAlias("socket_url")
    var socketUrl: String = "",

    @JsonAnnotations.NameAlias("log_api_url")
    var logApiUrl: String = "",

    @JsonAnnotations.NameAlias("api_url")
    var apiUrl: String = "",

    @JsonAnnotations.NameAlias("rtc_appid")
    var rtcAppId: String = "",

    @JsonAnnotations.NameAlias("IM_Appid")
    val imAppId: Int = 0,

    @JsonAnnotations.NameAlias("guild_ratio")
    var commissionRatio: String = "",

    @JsonAnnotations.NameAlias("anchor_post_short_video_limit")
    var shortVideoLimit: Int = 3,

    @JsonAnnotations.NameAlias("one_page")
    var onePage: List<OnePage> = emptyList(),

    @JsonAnnotations.NameAlias("tencent_vod")
    var vod: VodConfig = VodConfig(),

    @JsonAnnotations.NameAlias("ciphertext")
    var ciphertext: String = "",

    @JsonAnnotations.NameAlias("live_config")
    var liveSetting: LiveSetting? = null,

    @JsonAnnotations.NameAlias("default_good_number")
    var goodIdBo: ThemeConfig? = null,

    @JsonAnnotations.NameAlias("sign_in_popup_auto")
    var signIn: Int = 0,

    @JsonAnnotations.NameAlias("enable_kinesis_firehose")
    var enableKinesis: Int = 0,

    @JsonAnnotations.NameAlias("enter_room_switch")
    var enterRoomSwitch: Int = 0,

    @JsonAnnotations.NameAlias("open_active_invite_cash")
    var openRoulette: Int = 0,

    @JsonAnnotations.NameAlias("kochava_enabled")
    var kochavaEnabled: Int = 0,

    @JsonAnnotations.NameAlias("max_non_op_minutes")
    var maxNonOpMinutes: Long = 30
) {

    /** 视频相关 */
    class VodConfig {
        /**
         * Starts at 0, so an absent key cannot be told apart from a sent 0.
         */
        @JsonAnnotations.NameAlias("app_id")
        var appId: Int = 0

        /**
         * Starts empty, as does licenceKey, so an empty string means absent or sent empty.
         */
        @JsonAnnotations.NameAlias("licence_url")
        var licenceUrl: String = ""

        @JsonAnnotations.NameAlias("licence_key")
        var licenceKey: String = ""
    }

    /** 直播间相关 */
    class LiveSetting {
        /**
         * Playout and capture volumes both start at 90 when live_config leaves them out.
         */
        @JsonAnnotations.NameAlias("audio_playout_volume")
        var audioPlayoutVolume = 90

        @JsonAnnotations.NameAlias("audio_capture_volume")
        var audioCaptureVolume = 90

        /**
         * The type is inferred as Int from the initializer, so the remote value must be an
         * integer. Starts at 1 until filled.
         */
        @JsonAnnotations.NameAlias("cdn_stream")
        var cdnStream = 1

        /**
         * The alias, not the property name, must match the remote key. Renaming
         * enterRoomTipsByLevel is harmless, but editing the alias string stops it being filled.
         * Starts at 30.
         */
        @JsonAnnotations.NameAlias("enter_tips_with_wealth_level")
        var enterRoomTipsByLevel: Int = 30
    }

    /** 页面相关 */
    data class OnePage(
        @JsonAnnotations.NameAlias("type")
        var type: String = "",

        @JsonAnnotations.NameAlias("name")
        var name: String = "",

        @JsonAnnotations.NameAlias("url")
        var url: String = "",

        @JsonAnnotations.NameAlias("p_frame")
        var pFrame: Int = 1
    )
}
