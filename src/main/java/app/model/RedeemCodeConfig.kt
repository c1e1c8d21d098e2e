/*
 * Holds redeem reward entries and an exchange permission value read from JSON; the permission is
 * an Int, zero by default, rather than a Boolean.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * 兑换码配置类
 */
data class RedeemCodeConfig(
    /**
     * 兑换码设置
     */
    @SerializedName("rewards")
    val rewards: List<RedeemReward> = emptyList(),
    /**
     * 是否有兑换码权限
     */
    @SerializedName("exchange_auth")
    val hasExchange: Int = 0,
) {
    override fun toString(): String = "RedeemCodeRewardConfigModel(rewards=$rewards, hasExchange=$hasExchange)"
}
