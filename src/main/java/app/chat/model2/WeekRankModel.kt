/*
 * Gson-mapped model of a weekly ranking response: header texts plus one RewardsGroup per data
 * channel. Each group holds its Rewards, whose Top splits reward lists by place 1 to 3, and a
 * TopThree of ranked entries, each given as a flat RankTop.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import app.model.AvatarFrame

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor and
 * Gson keeps these defaults for keys missing from the JSON.
 */
data class WeekRankModel(
    @SerializedName("summary") val summary: String = "",
    @SerializedName("calculated") val calculated: String = "",
    @SerializedName("refresh_tip") val refreshTip: String = "",
    @SerializedName("rewards_group") val rewardGroup: List<RewardsGroup> = emptyList()
) {
    /**
     * ranks and tabPos are mutable, so they can be assigned after parsing.
     */
    data class RewardsGroup(
        @SerializedName("channel") val channel: String = "",
        //榜单实际对应数据渠道
        @SerializedName("title") val title: String = "",
        //标题
        @SerializedName("rewards") val rewards: Rewards? = null,
        //发放奖励,
        var ranks: TopThree? = null,
        var tabPos: Int = 0
    )

    /**
     * The top1 to top3 keys each map to a list, so one place can receive several rewards.
     */
    data class Top(
        @SerializedName("top1") val top1: List<Reward> = emptyList(),
        @SerializedName("top2") val top2: List<Reward> = emptyList(),
        @SerializedName("top3") val top3: List<Reward> = emptyList()
    )

    data class Rewards(
        @SerializedName("show_reward") val showReward: List<Reward> = emptyList(),
        @SerializedName("rules") val rule: String = "",
        //规则,
        @SerializedName("reward") val reward: Top? = null,
    )

    /**
     * The JSON keys "exp" and "rank" map to score and sort, both kept as strings.
     */
    data class Rank(
        @SerializedName("room_id") val roomId: String = "",
        @SerializedName("user_info") val user: UserInfo? = UserInfo(),
        @SerializedName("exp") val score: String = "",
        //经验值,
        @SerializedName("rank") val sort: String = "",
    )

    /**
     * Adds the avatar frame to the inherited profile fields.
     */
    class UserInfo : app.user2.UserProfile(){
        @SerializedName("avatar_frame") val avatarFrame: AvatarFrame = AvatarFrame()
    }

    /**
     * Holds the user fields inline rather than through a nested UserInfo as Rank does.
     */
    data class RankTop(
        @SerializedName("room_id") val roomId: String = "",
        @SerializedName("id")  var userId: String = "",
        @SerializedName("user_code")  var userCode: String = "",
        @SerializedName("headimgurl")  var headimgurl: String = "",
        @SerializedName("nickname")  var nickname: String = "",
        @SerializedName("exp") val score: String = "",
        //经验值,
        @SerializedName("avatar_frame") val avatarFrame: AvatarFrame = AvatarFrame()
    )

    /**
     * A place whose key is missing stays null.
     */
    class TopThree {
        @SerializedName("top1") var top1: RankTop? = null
        @SerializedName("top2") var top2: RankTop? = null
        @SerializedName("top3") var top3: RankTop? = null
    }

    /**
     * limit_rank maps to rank.
     */
    data class Reward(
        @SerializedName("channel") val channel: String = "",
        //当前渠道,
        @SerializedName("wares_id") val id: String = "",
        //道具id,
        @SerializedName("wares_type") val type: Int = 0,
        //道具type,
        @SerializedName("gift_num") val count: Int = 0,
        //道具数量,
        @SerializedName("expired_days") val day: Int = 0,
        //道具天数,
        @SerializedName("limit_rank") val rank: Int = 0,
        //进入哪级开始发放,
        @SerializedName("wares_title") val title: String = "",
        //道具浮窗名,
        @SerializedName("wares_name") val name: String = "",
        //道具名称,
        @SerializedName("wares_img") val img: String = "",
        //道具链接
    )
}
