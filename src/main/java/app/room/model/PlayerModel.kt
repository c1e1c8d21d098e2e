package app.room.model

import app.annotations.JsonName
import app.model.UserNobleModel
import app.user2.UserProfile

/**
 *  玩法的player model
 */

data class PlayerModel(
    @JsonName("user_info") var user: UserModel2? = null
) {
    override fun toString(): String {
        return "GamePlayerModel(user=$user)"
    }

    /**
     * Generated equals and hashCode compare only isFollow and noble, never inherited UserProfile
     * fields.
     */
    data class UserModel2(
        @JsonName("is_follow") var isFollow: Int = 0,
        @JsonName("user_noble") var noble : UserNobleModel? = null
    ) : UserProfile() {
        override fun toString(): String {
            return "User(isFollow=$isFollow, noble=$noble)"
        }
    }
}
