package app.live.model

import app.annotations.NameAlias
import app.chat.model2.RoomJumpInfo

/**
 * Each flag uses 1 for yes; all default to 1 except verificationRequired, which defaults to 0.
 */
class UserVerification {
    //是否符合要求 1是
    @NameAlias("verification_required")
    public var verificationRequired: Int = 0

    //是否开启人脸校验 1是
    @NameAlias("rekognition_face_type")
    public var rekognitionFaceType: Int = 1

    @NameAlias("ai_face_required")
    var aiFaceRequired: Int = 1;

    //是否绑定手机号 1是
    @NameAlias("bind_phone_required")
    public var phoneBound: Int = 1

    //vip是否满足等级
    @NameAlias("vip_level_required")
    public var vipLevelSufficient: Int = 1

    //密码是否已设置
    @NameAlias("password_required")
    public var passwordSet: Int = 1

    //跳转
    @NameAlias("h5_jump_data")
    public var jump: RoomJumpInfo? = null
        /**
         * The setter is private, so only this class can assign jump.
         */
        private set

    //用户信息
    @NameAlias("user_info")
    public var user: UserInfo? = null


    /**
     * guildId is a Long but userId a String; sex defaults to 1.
     */
    class UserInfo {
        @NameAlias("guild_room_id")
        public var guildId: Long = 0

        @NameAlias("is_sign")
        public var isSign = 0

        @NameAlias("role")
        public var role = 0

        @NameAlias("vip_level")
        public var vipLevel = 0

        @NameAlias("sex")
        public var sex = 1

        @NameAlias("id")
        public var userId = ""

        @NameAlias("phone")
        public var phone = ""
    }
}
