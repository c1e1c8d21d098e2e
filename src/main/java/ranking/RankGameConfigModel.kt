package ranking

import com.google.gson.annotations.SerializedName

// 排行榜-游戏配置
data class RankGameConfigModel(
    @SerializedName("userRank")
    val userRank: RankGameModel? = null,

    @SerializedName("ranking")
    val ranking: List<RankGameModel> = emptyList(),

    @SerializedName("jackpot")
    val jackpot: Long = 0L,

    @SerializedName("remainingSeconds")
    val remainingSeconds: Long = 0L,
)
