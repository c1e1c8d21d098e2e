/*
 * Gson-mapped user profile covering identity codes, role, VIP and level data, three balances,
 * social counts, binding flags and nested config objects. Every property has an initializer, and
 * the nested Contact and KolBagConfig types are decoded from their own JSON objects.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.chat.model2.RoomJumpInfo

/**
 * Because every property is initialized, the class has a no-arg constructor. Gson therefore keeps
 * these defaults for keys missing from the JSON, but an explicit JSON null is still written into
 * fields typed non-null.
 */
class UserProfile {

    @SerializedName(value = "id")
    var userId: String = ""

    @SerializedName(value = "user_code")
    var userCode:String = ""

    @SerializedName(value = "real_user_code")
    var realUserCode:String = ""

    @SerializedName(value = "headimgurl")
    var headimgurl: String = ""

    @SerializedName(value = "nickname")
    var nickname: String = ""

    @SerializedName(value = "role")
    var role: Int = 0

    @SerializedName(value = "bdm_contact")
    var contact: Contact? = null

    @SerializedName(value = "vip_level")
    var vipLevel: Int = 0

    @SerializedName(value = "vip_img")
    var vipImg: UserLevelModel = UserLevelModel()

    /**
     * The balance names differ from their JSON keys: crystal reads jinbi, diamond reads mizuan and
     * gold reads mibi. Renaming one of these properties keeps working only while its annotation
     * stays.
     */
    @SerializedName(value = "jinbi")
    var crystal: Double = .0

    @SerializedName(value = "exist_password")
    var hasPass: Int = 0

    @SerializedName(value = "mizuan")
    var diamond: Double = .0


    @SerializedName(value = "mibi")
    var gold: Double = .0


    @SerializedName(value = "praise_num")
    var praiseCount: Int = 0

    @SerializedName(value = "friend_num")
    var friendCount: Int = 0

    @SerializedName(value = "follows_num")
    var followCount: Int = 0

    @SerializedName(value = "fans_num")
    var fansCount: Int = 0

    @SerializedName(value = "guild_room_id")
    var guildId: Long = 0


    @SerializedName(value = "phone")
    var phone: String = ""

    @SerializedName(value = "is_bind_phone")
    var isBindPhone:Int = 0

    @SerializedName(value = "is_bind_fb")
    var isBindFB:Int = 0

    @SerializedName(value = "is_bind_gg")
    var isBindGG:Int = 0

    @SerializedName(value = "is_sign")
    var isSign:Int = 0

    @SerializedName(value = "good_id_bo")
    var goodIdBo:ThemeConfig? = null


    @SerializedName(value = "modify_sex_access")
    var modifySexAccess:Int = 0

    @SerializedName(value = "up_level_progress")
    var level:UserLevelInfo? = null

    @SerializedName(value = "invite_entry")
    var inviteEntry:RoomJumpInfo? = null

    @SerializedName(value = "level_progress_jump")
    var levelProgressJump:RoomJumpInfo? = null

    @SerializedName(value = "avatar_frame")
    var avatarFrame = AvatarFrame()

    /** Profile fields the Me page refreshes from the session or a room event. */
    @SerializedName(value = "sex")
    var gender: Int = 0

    @SerializedName(value = "signature")
    var signature: String = ""

    /**
     * Neither field has a SerializedName, so Gson matches them by property name to the JSON keys
     * firstRoom and onLiving.
     */
    var firstRoom: Int = 0
    var onLiving: Int = 0

    @SerializedName(value = "kol_bag_config")
    var kolBagConfig = KolBagConfig()

    @SerializedName(value = "information")
    var information = InformationModel()

    @SerializedName(value = "is_face_auth")
    var isFaceAuth = 0

    /**
     * Every parameter has a default, which gives a no-arg constructor; a contact without an id
     * decodes with id 1.
     */
    data class Contact(
        @SerializedName(value = "id")
        var id: Int = 1,
        @SerializedName(value = "account")
        var account: String = ""
    )

    /**
     * exchange_auth fills hasExchange and manage_auth fills exchangeManageAuth, and both default
     * to 0.
     */
    data class KolBagConfig(
        @SerializedName(value = "exchange_auth")
        var hasExchange: Int = 0,
        @SerializedName(value = "manage_auth")
        var exchangeManageAuth: Int = 0 ,
    ) {
        override fun toString(): String {
            return "KolBagConfig(hasExchange=$hasExchange, exchangeManageAuth=$exchangeManageAuth)"
        }
    }



}
