/*
 * Models a room's user list reply: data maps to RoomUser entries alongside visitor and noble head
 * counts, and each RoomUser extends UserProfile with an avatar frame, follow flag, noble info and
 * an exp value.
 */
package app.room.model

import com.google.gson.annotations.SerializedName
import app.model.AvatarFrame
import app.model.UserNobleModel
import app.user2.UserProfile

/**
 * 房间用户model
 */
data class RoomUserModel(
    @SerializedName("data") var userList: List<RoomUser> = listOf(),
    @SerializedName("visitor_num") var visitorCount: Long = 0L,            //游客人数
    @SerializedName("noble_num") var nobleCount: Long = 0L,                //贵族人数
) {

    override fun toString(): String {
        return "RoomUserModel(userList=$userList, visitorCount=$visitorCount, nobleCount=$nobleCount)"
    }

    data class RoomUser(
        @SerializedName("avatar_frame") var avatarFrame: AvatarFrame = AvatarFrame(),
        @SerializedName("is_follow") var isFollow: Int = 0,
        @SerializedName("user_noble") var noble: UserNobleModel? = null,
        @SerializedName("exp") var diamond: Long = 0L
    ) : UserProfile() {

        /**
         * Inherited UserProfile fields are not printed here.
         */
        override fun toString(): String {
            return "User(avatarFrame=$avatarFrame, isFollow=$isFollow, noble=$noble, diamond=$diamond)"
        }
    }

}
