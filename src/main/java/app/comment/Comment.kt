/*
 * Holds one comment as Gson reads it from JSON, with each annotated field taking its named key and
 * replies nested as further comments.
 */
package app.comment

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile
import java.io.Serializable

class Comment : Serializable {
    @SerializedName("id")
    var id: String = "0"
    @SerializedName("pid")
    var pid: String = "0"
    @SerializedName("user_info")
    var user: UserProfile? = null
    @SerializedName("content")
    var content: String = ""
    /**
     * With no annotation, Gson matches this field by its own name.
     */
    var page: Int = 0
    @SerializedName("praise")
    var praiseCount: Int = 0
    @SerializedName("load_count")
    var loadCount: Int = 0
    @SerializedName("created_at")
    var createdAt: String = ""
    @SerializedName("hf_uid")
    var hfUserId: String = ""
    @SerializedName("hf_user_nickname")
    var hfNickname: String = ""
    @SerializedName("child_comment_count")
    var childCount: Int = 0
    @SerializedName("is_praise")
    var praise: Int = 0
    /**
     * Java serialization of a comment also walks these nested replies.
     */
    @SerializedName("child_comment_list")
    var child: List<Comment> = emptyList()
}
