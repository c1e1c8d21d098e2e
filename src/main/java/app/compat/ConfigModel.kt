/*
 * Maps the remote configuration JSON onto Kotlin objects through Gson, with each @SerializedName
 * naming the JSON key a property reads from. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and keys missing from the JSON keep these defaults. Nested
 * objects fill VodConfig and LiveSetting, and the one_page array becomes a list of OnePage.
 * Switch-like keys are held as Int rather than Boolean, so their values stay numeric.
 */
package app.compat

import com.google.gson.annotations.SerializedName
import app.model.ThemeConfig

/**
 * 远端配置模型
 */
 data class ConfigModel(
    @SerializedName("filter_words_json")
    val filterWordsJson: String = "",

    @SerializedName("im_official_group_id")
    var imOfficialGroupId: String = "",

    @SerializedName("cdnUrlPrefix")
    var cdnPrefix: String = "",

    @SerializedName("socket_url")
    var socketUrl: String = "",

    @SerializedName("log_api_url")
    var logApiUrl: String = "",

    @SerializedName("api_url")
    var apiUrl: String = "",

    @SerializedName("rtc_appid")
    var rtcAppId: String = "",

    @SerializedName("IM_Appid")
    val imAppId: Int = 0,

    @SerializedName("guild_ratio")
    var commissionRatio: String = "",

    @SerializedName("anchor_post_short_video_limit")
    var shortVideoLimit: Int = 3,

    @SerializedName("one_page")
    var onePage: List<OnePage> = emptyList(),

    @SerializedName("tencent_vod")
    var vod: VodConfig = VodConfig(),

    @SerializedName("ciphertext")
    var ciphertext: String = "",

    @SerializedName("live_config")
    var liveSetting: LiveSetting? = null,

    @SerializedName("default_good_number")
    var goodIdBo: ThemeConfig? = null,

    @SerializedName("sign_in_popup_auto")
    var signIn: Int = 0,

    @SerializedName("enable_kinesis_firehose")
    var enableKinesis: Int = 0,

    @SerializedName("enter_room_switch")
    var enterRoomSwitch: Int = 0,

    @SerializedName("open_active_invite_cash")
    var openRoulette: Int = 0,

    @SerializedName("kochava_enabled")
    var kochavaEnabled: Int = 0,

    @SerializedName("max_non_op_minutes")
    var maxNonOpMinutes: Long = 30
) {

    /** 视频相关 */
    class VodConfig {
        /**
         * Read as Int, so the JSON value has to be numeric; 0 stays when the key is absent.
         */
        @SerializedName("app_id")
        var appId: Int = 0

        @SerializedName("licence_url")
        var licenceUrl: String = ""

        @SerializedName("licence_key")
        var licenceKey: String = ""
    }

    /** 直播间相关 */
    class LiveSetting {
        /**
         * The type is inferred as Int from the default 90, which is kept when the key is missing;
         * the capture volume below works the same way.
         */
        @SerializedName("audio_playout_volume")
        var audioPlayoutVolume = 90

        @SerializedName("audio_capture_volume")
        var audioCaptureVolume = 90

        @SerializedName("cdn_stream")
        var cdnStream = 1

        /**
         * Declared as Int explicitly; 30 is used when live_config omits this key.
         */
        @SerializedName("enter_tips_with_wealth_level")
        var enterRoomTipsByLevel: Int = 30
    }

    /** 页面相关 */
    data class OnePage(
        @SerializedName("type")
        var type: String = "",

        @SerializedName("name")
        var name: String = "",

        @SerializedName("url")
        var url: String = "",

        @SerializedName("p_frame")
        var pFrame: Int = 1
    )
}
