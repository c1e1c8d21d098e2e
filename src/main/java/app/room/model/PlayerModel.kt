/*
 * Wraps the user_info object of a player, where UserModel2 extends UserProfile and adds a follow
 * flag and noble data.
 */
package app.room.model

import com.google.gson.annotations.SerializedName
import app.model.UserNobleModel
import app.user2.UserProfile

/**
 *  玩法的player model
 */

data class PlayerModel(
    @SerializedName("user_info") var user: UserModel2? = null
) {
    override fun toString(): String {
        return "GamePlayerModel(user=$user)"
    }

    data class UserModel2(
        @SerializedName("is_follow") var isFollow: Int = 0,
        @SerializedName("user_noble") var noble : UserNobleModel? = null
    ) : UserProfile() {
        /**
         * Only isFollow and noble appear here, so fields inherited from UserProfile are left out
         * of the output.
         */
        override fun toString(): String {
            return "User(isFollow=$isFollow, noble=$noble)"
        }
    }
}
