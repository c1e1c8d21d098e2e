/*
 * Carries a signaling message about one user's camera state, keyed by both a user ID and an IM
 * user ID, with an optional nested profile taken from the from_user key.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

// 数据模型
data class SignalingMicCameraModel(
    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("im_user_id")
    val imUserId: String = "",

    @SerializedName("is_open_camera")
    val isOpenCamera: Boolean = false,

    @SerializedName("from_user")
    val fromUser: UserModel? = null
) {
    /**
     * Profile of the from_user entry; fromUser stays null when the payload has no such key.
     */
    data class UserModel(
        @SerializedName("user_id")
        val userId: String = "",

        @SerializedName("im_user_id")
        val imUserId: String = "",

        @SerializedName("user_code")
        val userCode: String = "",

        @SerializedName("headimgurl")
        val headimgurl: String = "",

        @SerializedName("nickname")
        val nickname: String = ""
    )
}
