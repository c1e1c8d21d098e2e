package ranking

import app.annotations.JsonAnnotations

//排行榜-游戏
data class RankGameModel(
    @JsonAnnotations.NameAlias("rank")
    var rank: String = "",

    @JsonAnnotations.NameAlias("total_bet")
    var totalBet: String = "",

    @JsonAnnotations.NameAlias("user_id")
    var userId: String = "",

    @JsonAnnotations.NameAlias("nickname")
    var nickname: String = "",

    @JsonAnnotations.NameAlias("headimgurl")
    var headimgurl: String = "",
)
