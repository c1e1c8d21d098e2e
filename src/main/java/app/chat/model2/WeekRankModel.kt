package app.chat.model2

import app.annotations.JsonName
import app.user2.api

/**
 * Every field has a default, so a missing key yields an empty string or list.
 */
data class WeekRankModel(
    @JsonName("summary") val summary: String = "",
    @JsonName("calculated") val calculated: String = "",
    @JsonName("refresh_tip") val refreshTip: String = "",
    @JsonName("rewards_group") val rewardGroup: List<RewardsGroup> = emptyList()
) {
    /**
     * ranks and tabPos are var and carry no JsonName, unlike the other fields. Being in a data
     * class, they still count in equals and hashCode.
     */
    data class RewardsGroup(
        @JsonName("channel") val channel: String = "",
        //榜单实际对应数据渠道
        @JsonName("title") val title: String = "",
        //标题
        @JsonName("rewards") val rewards: Rewards? = null,
        //发放奖励,
        var ranks: TopThree? = null,
        var tabPos: Int = 0
    )

    data class Top(
        @JsonName("top1") val top1: List<Reward> = emptyList(),
        @JsonName("top2") val top2: List<Reward> = emptyList(),
        @JsonName("top3") val top3: List<Reward> = emptyList()
    )

    data class Rewards(
        @JsonName("show_reward") val showReward: List<Reward> = emptyList(),
        @JsonName("rules") val rule: String = "",
        //规则,
        @JsonName("reward") val reward: Top? = null,
    )

    /**
     * user is nullable but defaults to an empty UserInfo, so callers still need a null check.
     */
    data class Rank(
        @JsonName("room_id") val roomId: String = "",
        @JsonName("user_info") val user: UserInfo? = UserInfo(),
        @JsonName("exp") val score: String = "",
        //经验值,
        @JsonName("rank") val sort: String = "",
    )

    class UserInfo : app.user2.UserProfile(){
        @JsonName("avatar_frame") val avatarFrame: ProfileModels.AvatarFrame = ProfileModels.AvatarFrame()
    }

    /**
     * Holds the user fields directly, where Rank nests them under user_info.
     */
    data class RankTop(
        @JsonName("room_id") val roomId: String = "",
        @JsonName("id")  var userId: String = "",
        @JsonName("user_code")  var userCode: String = "",
        @JsonName("headimgurl")  var headimgurl: String = "",
        @JsonName("nickname")  var nickname: String = "",
        @JsonName("exp") val score: String = "",
        //经验值,
        @JsonName("avatar_frame") val avatarFrame: ProfileModels.AvatarFrame = ProfileModels.AvatarFrame()
    )

    /**
     * A plain class, not a data class, so two TopThree instances with the same entries are not
     * equal. Any slot may stay null when fewer than three ranks exist.
     */
    class TopThree {
        @JsonName("top1") var top1: RankTop? = null
        @JsonName("top2") var top2: RankTop? = null
        @JsonName("top3") var top3: RankTop? = null
    }

    data class Reward(
        @JsonName("channel") val channel: String = "",
        //当前渠道,
        @JsonName("wares_id") val id: String = "",
        //道具id,
        @JsonName("wares_type") val type: Int = 0,
        //道具type,
        @JsonName("gift_num") val count: Int = 0,
        //道具数量,
        @JsonName("expired_days") val day: Int = 0,
        //道具天数,
        @JsonName("limit_rank") val rank: Int = 0,
        //进入哪级开始发放,
        @JsonName("wares_title") val title: String = "",
        //道具浮窗名,
        @JsonName("wares_name") val name: String = "",
        //道具名称,
        @JsonName("wares_img") val img: String = "",
        //道具链接
    )
}
