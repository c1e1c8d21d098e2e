package app.signaling.model

import app.annotations.JsonAnnotations

// 数据模型
data class SignalingMicCameraModel(
    @JsonAnnotations.NameAlias("user_id")
    val userId: String = "",

    @JsonAnnotations.NameAlias("im_user_id")
    val imUserId: String = "",

    @JsonAnnotations.NameAlias("is_open_camera")
    val isOpenCamera: Boolean = false,

    @JsonAnnotations.NameAlias("from_user")
    val fromUser: UserModel? = null
) {
    /**
     * Sender details; fromUser stays null when the payload has no from_user, and each missing
     * string field becomes empty.
     */
    data class UserModel(
        @JsonAnnotations.NameAlias("user_id")
        val userId: String = "",

        @JsonAnnotations.NameAlias("im_user_id")
        val imUserId: String = "",

        @JsonAnnotations.NameAlias("user_code")
        val userCode: String = "",

        @JsonAnnotations.NameAlias("headimgurl")
        val headimgurl: String = "",

        @JsonAnnotations.NameAlias("nickname")
        val nickname: String = ""
    )
}
