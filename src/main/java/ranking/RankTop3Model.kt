package ranking

import app.annotations.JsonAnnotations

//排行榜-top3
data class RankTop3Model(
    @JsonAnnotations.NameAlias("total")
    var total: String = "",

    @JsonAnnotations.NameAlias("user_id")
    var userId: String = "",

    @JsonAnnotations.NameAlias("nickname")
    var nickname: String = "",

    @JsonAnnotations.NameAlias("headimgurl")
    var headimgurl: String = "",
)
