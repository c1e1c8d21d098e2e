package ranking

import com.google.gson.annotations.SerializedName

//排行榜-游戏
data class RankGameModel(
    @SerializedName("rank")
    var rank: String = "",

    @SerializedName("total_bet")
    var totalBet: String = "",

    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("nickname")
    var nickname: String = "",

    @SerializedName("headimgurl")
    var headimgurl: String = "",
)
