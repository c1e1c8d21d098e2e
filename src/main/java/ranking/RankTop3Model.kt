package ranking

import com.google.gson.annotations.SerializedName

//排行榜-top3
data class RankTop3Model(
    @SerializedName("total")
    var total: String = "",

    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("nickname")
    var nickname: String = "",

    @SerializedName("headimgurl")
    var headimgurl: String = "",
)
