package ranking

import app.annotations.JsonAnnotations

// 排行榜-游戏配置
data class RankGameConfigModel(
    @JsonAnnotations.NameAlias("userRank")
    val userRank: RankGameModel? = null,

    @JsonAnnotations.NameAlias("ranking")
    val ranking: List<RankGameModel> = emptyList(),

    @JsonAnnotations.NameAlias("jackpot")
    val jackpot: Long = 0L,

    @JsonAnnotations.NameAlias("remainingSeconds")
    val remainingSeconds: Long = 0L,
)
