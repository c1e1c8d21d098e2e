/*
 * Holds one rocket progress update that Gson decodes from snake_case JSON keys: per-level image
 * URLs, a progress value, rewarded users keyed by string and a state code.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName
import app.live.parcel.RocketRewardUserModel

/**
 * All parameters have defaults, so an absent key leaves empty strings, an empty map, progress 0
 * and type 0.
 */
data class RocketProgressUpdateModel(
    /** 火箭等级 */
    @SerializedName("level_id")
    val levelId: String = "",
    /** 活动id */
    @SerializedName("campaign_id")
    val campaignId: String = "",
    /** 等级对应火箭gif背景 */
    @SerializedName("rocket_type")
    val rocketType: String = "",
    /** 对应等级展示火箭 */
    @SerializedName("rocket_standby_url")
    val rocketStandbyUrl: String = "",
    /** 小火箭下落动画切图 */
    @SerializedName("rocket_url")
    val rocketUrl: String = "",
    /** 进度条右上角小火箭 */
    @SerializedName("min_rocket_url")
    val minRocketUrl: String = "",
    /** 进度条 */
    @SerializedName("progress")
    var progress: Int = 0,
    /** 奖励列表map */
    @SerializedName("reward_users")
    val rewardUsers: Map<String, RocketRewardUserModel> = mapOf(),
    /**  区分火箭状态 0=准备  1=发射  2=爆炸  3=重置 */
    @SerializedName("type")
    var type: Int = 0
)
