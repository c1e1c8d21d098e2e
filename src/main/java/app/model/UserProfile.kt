package app.model

import app.annotations.JsonAnnotations
import app.chat.model2.RoomJumpInfo

/**
 * Property names often differ from their keys, e.g. crystal reads "jinbi" and level reads
 * "up_level_progress"; the alias, not the property name, must match the payload.
 */
class UserProfile {

    @JsonAnnotations.NameAlias(value = "id")
    var userId: String = ""

    @JsonAnnotations.NameAlias(value = "user_code")
    var userCode:String = ""

    @JsonAnnotations.NameAlias(value = "real_user_code")
    var realUserCode:String = ""

    @JsonAnnotations.NameAlias(value = "headimgurl")
    var headimgurl: String = ""

    @JsonAnnotations.NameAlias(value = "nickname")
    var nickname: String = ""

    @JsonAnnotations.NameAlias(value = "role")
    var role: Int = 0

    @JsonAnnotations.NameAlias(value = "bdm_contact")
    var contact: Contact? = null

    @JsonAnnotations.NameAlias(value = "vip_level")
    var vipLevel: Int = 0

    /**
     * vipImg, avatarFrame, kolBagConfig and information start as default instances and are never
     * null, unlike contact, goodIdBo, level and the jump fields, which stay null until set.
     */
    @JsonAnnotations.NameAlias(value = "vip_img")
    var vipImg: UserLevelModel = UserLevelModel()

    @JsonAnnotations.NameAlias(value = "jinbi")
    var crystal: Double = .0

    /**
     * hasPass and the is* flags are Int, not Boolean, so callers compare them against numbers.
     */
    @JsonAnnotations.NameAlias(value = "exist_password")
    var hasPass: Int = 0

    @JsonAnnotations.NameAlias(value = "mizuan")
    var diamond: Double = .0


    @JsonAnnotations.NameAlias(value = "mibi")
    var gold: Double = .0


    @JsonAnnotations.NameAlias(value = "praise_num")
    var praiseCount: Int = 0

    @JsonAnnotations.NameAlias(value = "friend_num")
    var friendCount: Int = 0

    @JsonAnnotations.NameAlias(value = "follows_num")
    var followCount: Int = 0

    @JsonAnnotations.NameAlias(value = "fans_num")
    var fansCount: Int = 0

    @JsonAnnotations.NameAlias(value = "guild_room_id")
    var guildId: Long = 0


    @JsonAnnotations.NameAlias(value = "phone")
    var phone: String = ""

    @JsonAnnotations.NameAlias(value = "is_bind_phone")
    var isBindPhone:Int = 0

    @JsonAnnotations.NameAlias(value = "is_bind_fb")
    var isBindFB:Int = 0

    @JsonAnnotations.NameAlias(value = "is_bind_gg")
    var isBindGG:Int = 0

    @JsonAnnotations.NameAlias(value = "is_sign")
    var isSign:Int = 0

    @JsonAnnotations.NameAlias(value = "good_id_bo")
    var goodIdBo:ThemeConfig? = null


    @JsonAnnotations.NameAlias(value = "modify_sex_access")
    var modifySexAccess:Int = 0

    @JsonAnnotations.NameAlias(value = "up_level_progress")
    var level:UserLevelInfo? = null

    @JsonAnnotations.NameAlias(value = "invite_entry")
    var inviteEntry:RoomJumpInfo? = null

    @JsonAnnotations.NameAlias(value = "level_progress_jump")
    var levelProgressJump:RoomJumpInfo? = null

    @JsonAnnotations.NameAlias(value = "avatar_frame")
    var avatarFrame = AvatarFrame()

    @JsonAnnotations.NameAlias(value = "kol_bag_config")
    var kolBagConfig = KolBagConfig()

    @JsonAnnotations.NameAlias(value = "information")
    var information = InformationModel()

    @JsonAnnotations.NameAlias(value = "is_face_auth")
    var isFaceAuth = 0

    data class Contact(
        @JsonAnnotations.NameAlias(value = "id")
        var id: Int = 1,
        @JsonAnnotations.NameAlias(value = "account")
        var account: String = ""
    )

    data class KolBagConfig(
        @JsonAnnotations.NameAlias(value = "exchange_auth")
        var hasExchange: Int = 0,
        @JsonAnnotations.NameAlias(value = "manage_auth")
        var exchangeManageAuth: Int = 0 ,
    ) {
        /**
         * Hand-written, so fields added to KolBagConfig must be added here to print.
         */
        override fun toString(): String {
            return "KolBagConfig(hasExchange=$hasExchange, exchangeManageAuth=$exchangeManageAuth)"
        }
    }



}
