package app.signaling.model

import app.annotations.JsonAnnotations
import app.live.parcel.LiveFeeConfigCreators

/**
 * Only progress and type are var, so they can change in place while the rest stay fixed. All
 * fields have defaults, and rewardUsers starts as an empty map.
 */
data class RocketProgressUpdateModel(
    /** 火箭等级 */
    @JsonAnnotations.NameAlias("level_id")
    val levelId: String = "",
    /** 活动id */
    @JsonAnnotations.NameAlias("campaign_id")
    val campaignId: String = "",
    /** 等级对应火箭gif背景 */
    @JsonAnnotations.NameAlias("rocket_type")
    val rocketType: String = "",
    /** 对应等级展示火箭 */
    @JsonAnnotations.NameAlias("rocket_standby_url")
    val rocketStandbyUrl: String = "",
    /** 小火箭下落动画切图 */
    @JsonAnnotations.NameAlias("rocket_url")
    val rocketUrl: String = "",
    /** 进度条右上角小火箭 */
    @JsonAnnotations.NameAlias("min_rocket_url")
    val minRocketUrl: String = "",
    /** 进度条 */
    @JsonAnnotations.NameAlias("progress")
    var progress: Int = 0,
    /** 奖励列表map */
    @JsonAnnotations.NameAlias("reward_users")
    val rewardUsers: Map<String, LiveFeeConfigCreators.RocketRewardUserModel> = mapOf(),
    /**  区分火箭状态 0=准备  1=发射  2=爆炸  3=重置 */
    @JsonAnnotations.NameAlias("type")
    var type: Int = 0
)
