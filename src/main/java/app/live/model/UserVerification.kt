/*
 * Gson maps a verification check onto these classes. Its integer flags, where the existing
 * comments mark 1 as yes, cover face checks, phone binding, VIP level and password, alongside an
 * optional jump target and nested user info. Every flag defaults to 1 except verificationRequired,
 * which defaults to 0.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import app.chat.model2.RoomJumpInfo

class UserVerification {
    //是否符合要求 1是
    @SerializedName("verification_required")
    public var verificationRequired: Int = 0

    //是否开启人脸校验 1是
    @SerializedName("rekognition_face_type")
    public var rekognitionFaceType: Int = 1

    @SerializedName("ai_face_required")
    var aiFaceRequired: Int = 1;

    //是否绑定手机号 1是
    @SerializedName("bind_phone_required")
    public var phoneBound: Int = 1

    //vip是否满足等级
    @SerializedName("vip_level_required")
    public var vipLevelSufficient: Int = 1

    //密码是否已设置
    @SerializedName("password_required")
    public var passwordSet: Int = 1

    //跳转
    @SerializedName("h5_jump_data")
    public var jump: RoomJumpInfo? = null
        /**
         * With a private setter, outside code cannot assign jump, while Gson still fills it by
         * writing the field reflectively.
         */
        private set

    //用户信息
    @SerializedName("user_info")
    public var user: UserInfo? = null


    /**
     * Nested user details: userId and phone are strings, and the numeric fields default to 0
     * except sex, which defaults to 1.
     */
    class UserInfo {
        @SerializedName("guild_room_id")
        public var guildId: Long = 0

        @SerializedName("is_sign")
        public var isSign = 0

        @SerializedName("role")
        public var role = 0

        @SerializedName("vip_level")
        public var vipLevel = 0

        @SerializedName("sex")
        public var sex = 1

        @SerializedName("id")
        public var userId = ""

        @SerializedName("phone")
        public var phone = ""
    }
}
