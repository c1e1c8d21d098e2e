package ranking

import app.annotations.JsonAnnotations
import app.model.ApiTypes
import app.user2.UserProfile

//排行榜
data class RankModel(
    @JsonAnnotations.NameAlias("user")
    var user: User? = null,

    @JsonAnnotations.NameAlias("list")
    var list: List<User> = emptyList(),
) {

    /**
     * equals, hashCode and copy cover only these four fields; anything inherited from UserProfile
     * is ignored and not carried over by copy.
     */
    data class User(
        @JsonAnnotations.NameAlias("sort")
        var sort: String = "",

        @JsonAnnotations.NameAlias("exp")
        var exp: Long = 0L,

        @JsonAnnotations.NameAlias("txk")
        var txk: String = "",

        @JsonAnnotations.NameAlias("avatar_frame")
        var avatarFrame: ApiTypes.AvatarFrame = ApiTypes.AvatarFrame(),
    ) : UserProfile()
}
