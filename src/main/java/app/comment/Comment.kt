package app.comment

import app.annotations.NameAlias
import app.user2.UserProfile
import java.io.Serializable

/**
 * Serializing fails with NotSerializableException if user holds a UserProfile that isn't
 * Serializable.
 */
class Comment : Serializable {
    @NameAlias("id")
    var id: String = "0"
    @NameAlias("pid")
    var pid: String = "0"
    @NameAlias("user_info")
    var user: UserProfile? = null
    @NameAlias("content")
    var content: String = ""
    var page: Int = 0
    @NameAlias("praise")
    var praiseCount: Int = 0
    @NameAlias("load_count")
    var loadCount: Int = 0
    @NameAlias("created_at")
    var createdAt: String = ""
    @NameAlias("hf_uid")
    var hfUserId: String = ""
    @NameAlias("hf_user_nickname")
    var hfNickname: String = ""
    @NameAlias("child_comment_count")
    var childCount: Int = 0
    @NameAlias("is_praise")
    var praise: Int = 0
    @NameAlias("child_comment_list")
    var child: List<Comment> = emptyList()
}
