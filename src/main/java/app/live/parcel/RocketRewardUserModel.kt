package app.live.parcel

import app.annotations.JsonAnnotations

/**
 * Numeric-looking values such as energy, rank and index are held as strings, defaulting to empty.
 */
data class RocketRewardUserModel(
    @JsonAnnotations.NameAlias("user_id")
    val userId: String = "",

    @JsonAnnotations.NameAlias("energy")
    val energy: String = "",

    @JsonAnnotations.NameAlias("rank")
    val rank: String = "",

    @JsonAnnotations.NameAlias("index")
    val index: String = "",

    @JsonAnnotations.NameAlias("nickname")
    val nickname: String = "",

    @JsonAnnotations.NameAlias("headimgurl")
    val headimgurl: String = ""
)
