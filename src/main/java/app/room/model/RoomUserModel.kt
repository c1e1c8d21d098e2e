package app.room.model

import app.annotations.JsonName
import app.model.AvatarFrame
import app.model.UserNobleModel
import app.user2.UserProfile

/**
 * 房间用户model
 */
data class RoomUserModel(
    @JsonName("data") var userList: List<RoomUser> = listOf(),
    @JsonName("visitor_num") var visitorCount: Long = 0L,            //游客人数
    @JsonName("noble_num") var nobleCount: Long = 0L,                //贵族人数
) {

    override fun toString(): String {
        return "RoomUserModel(userList=$userList, visitorCount=$visitorCount, nobleCount=$nobleCount)"
    }

    /**
     * Generated equals, hashCode and copy cover only these four properties; fields inherited from
     * UserProfile are ignored.
     */
    data class RoomUser(
        @JsonName("avatar_frame") var avatarFrame: AvatarFrame = AvatarFrame(),
        @JsonName("is_follow") var isFollow: Int = 0,
        @JsonName("user_noble") var noble: UserNobleModel? = null,
        @JsonName("exp") var diamond: Long = 0L
    ) : UserProfile() {

        override fun toString(): String {
            return "User(avatarFrame=$avatarFrame, isFollow=$isFollow, noble=$noble, diamond=$diamond)"
        }
    }

}
