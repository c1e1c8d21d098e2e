package app.model

import app.annotations.NameAlias
import app.user2.UserProfile

data class CreateGroupModel(
    @NameAlias("im_group_id")
    var imGroupId: String = "",

    @NameAlias("my_group_count")
    var count: Int = 0,

    @NameAlias("user_info")
    var user: UserProfile? = null,

    @NameAlias("config")
    var config: GroupLimit? = null,
) {

    /**
     * Not a data class, so CreateGroupModel equality compares config by reference.
     */
    class GroupLimit {
        @NameAlias("max_member_num")
        var maxCount = 0
    }
}
