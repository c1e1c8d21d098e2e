/*
 * Maps a followed user's JSON to mutable fields, with the is_follow flag kept as an Int that
 * defaults to zero.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

class FollowUserModel {
    @SerializedName("is_follow")
    var follow = 0

    @SerializedName("id")
    var userId: String = ""

    @SerializedName("headimgurl")
    var headimgurl: String = ""

    @SerializedName("nickname")
    var nickname: String = ""
}
