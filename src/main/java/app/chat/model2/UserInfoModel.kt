/*
 * Holds one user's profile as parsed from JSON, with each field bound to its JSON key through
 * Gson's SerializedName annotations and nested model classes for the gift wall, decoration wall,
 * permissions and gift experience. The display helpers combine the local remark with nickname and
 * sex, which come from the UserProfile supertype. The helpers read the current field values and
 * change nothing, so they can be called in any order once parsing is done. Every model is
 * Serializable, so a whole profile can be passed as one value.
 */
package app.chat.model2

import app.model.AvatarFrame
import app.model.UserGiftModel
import app.model.LocaleModel
import app.model.ThemeConfig
import app.model.NobleModel2
import app.model.AnchorStarLevel
import app.model.NowRoom
import app.model.InformationModel
import app.compat.CommonTagModel
import app.user2.UserProfile
import com.blankj.utilcode.util.StringUtils
import com.google.gson.annotations.SerializedName
import com.calmedor.live.R
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * When Gson parses through that constructor, a key missing from the JSON leaves its field at the
 * default shown here, such as an empty list, an empty string or a fresh nested model, instead of
 * failing.
 */
data class UserInfoModel(

    @SerializedName("cp_relations_icon")
    var cpRelationIconList: List<String> = emptyList(),

    @SerializedName("level_progress_jump")
    var levelProgressJump: RoomJumpInfo? = null,

    @SerializedName("avatar_albums")
    var avatarAlbums: List<String> = emptyList(),

    @SerializedName("guild_room_id")
    var guildId: String = "",

    @SerializedName("decor_show_wall")
    var decorShowWall: Map<Int, DecorShowWallModel> = emptyMap(),

    @SerializedName("home_dress")
    var homeDress: HomeDressModel = HomeDressModel(),

    @SerializedName("avatar_frame")
    var avatarFrame: AvatarFrame = AvatarFrame(),

    @SerializedName("locale_info")
    var locale: LocaleModel? = null,

    /**
     * 备注
     */
    @SerializedName("original_nickname")
    var remark: String = "",

    /**
     * 生日
     */
    @SerializedName("birthday")
    var birthday: String = "",

    /**
     * 星座
     */
    @SerializedName("constellation")
    var constellation: String = "",

    /**
     * 星座id
     */
    @SerializedName("constellation_id")
    var constellationId: Int? = null,

    /**
     * 个性签名
     */
    @SerializedName("signature")
    var signature: String = "",

    /**
     * 朋友数量
     */
    @SerializedName("friend_num")
    var friendCount: Int = 0,

    /**
     * 关注数量
     */
    @SerializedName("follows_num")
    var followCount: Int = 0,

    /**
     * 粉丝数量
     */
    @SerializedName("fans_num")
    var fansCount: Int = 0,

    /**
     * 赞美数
     */
    @SerializedName("praise_num")
    var praiseCount: Int = 0,

    @SerializedName("dynamics_total")
    var dynamicsTotal: Int = 0,

    /**
     * 收礼墙
     */
    @SerializedName("gift_wall")
    var giftWall: GiftWall? = null,

    @SerializedName("now_room_info")
    var room: NowRoom? = null,

    @SerializedName("good_id_bo")
    var niceNumber: ThemeConfig? = null,

    @SerializedName("user_noble")
    var noble: NobleModel2? = null,

    @SerializedName("user_medal_imgs")
    var medalImgs: List<String> = emptyList(),

    @SerializedName("user_medal_ice_imgs")
    var medalIceImgs: List<String> = emptyList(),

    @SerializedName("information")
    var information: InformationModel = InformationModel(),

    @SerializedName("last_online_time")
    var logintime: Long = 0,

    @SerializedName("isOnline")
    var online: Int = 2,

    @SerializedName("is_follow")
    var follow: Int = 0,

    @SerializedName("is_myself")
    var isMySelf: Boolean = false,

    @SerializedName("permission")
    var permission: PermissionModel = PermissionModel(),

    @SerializedName("channel")
    var channel: String = "",

    /**
     * 是否绑定了手机号
     */
    @SerializedName("is_bind_phone")
    var bindPhone: Int = 0,

    /**
     * 是否通过主播认证
     */
    @SerializedName("is_anchor_cert")
    var anchorCert: Int = 0,

    @SerializedName("vip_ranking")
    var vipRanking: String="",

    @SerializedName("operation_info")
    var menu: List<String> = ArrayList(),

    //官方房间权限
    @SerializedName("official_anchor_level")
    var officialAnchorLevel:AnchorStarLevel? = null,

    @SerializedName("gifts_exp_total")
    var giftExpTotal: GiftExpTotal? = null,

    @SerializedName("user_tags")
    var tags: List<CommonTagModel> = emptyList()
) : UserProfile(), Serializable {

    /**
     * 权限
     */
    data class PermissionModel constructor(

        /**
         * 是否可以查看{主动操作人} 的动态
         */
        @SerializedName("see_ta_dynamic")
        var seeTaDynamic: Int = 0,

        /**
         * 是否可以查看{操作人} 的动态
         */
        @SerializedName("see_my_dynamic")
        var seeMyDynamic: Int = 0,

        /**
         * {主动操作人}是否拉黑{操作人}
         */
        @SerializedName("is_black")
        var black: Int = 0,

        /**
         * [{返回结果}]是否为{用户}的朋友
         */
        @SerializedName("is_friends")
        var friends: Int = 0

    ) : Serializable

    /**
     * 获取用户原始昵称, 如果设置了备注, 则显示备注的昵称
     */
    fun getOriginalNickname(): String {
        // A remark made only of whitespace counts as unset. For example, remark "  " with nickname
        // "Robert" returns "Robert", and remark "Bob" returns "Bob".
        return if (remark.isBlank()) nickname else remark
    }

    // This is the counterpart of getOriginalNickname: when a remark exists, the real nickname is
    // returned here while the remark is returned there. With remark "Bob" and nickname "Robert",
    // the two calls give "Bob" and "Robert". With a blank remark, this returns an empty string.
    fun getRemarks(): String {
        return if (remark.isBlank()) "" else nickname
    }

    // The sex code is turned into localized text through a string-resource lookup. Only codes 1
    // and 2 have their own text.
    fun getSexText(): String {
        return when (sex) {
            1 -> StringUtils.getString(R.string.male)
            // Any other code, including 0 or a negative value, falls through to the not-set text.
            2 -> StringUtils.getString(R.string.female)
            else -> StringUtils.getString(R.string.not_set)
        }
    }

    // This is the value type of the decorShowWall map. Gson turns the JSON object's string keys
    // into the Int map keys, so a key that is not numeric makes parsing fail.
    data class DecorShowWallModel constructor(
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("list")
        var list: List<DecorShowWallItemModel> = emptyList()
    ) : Serializable

    // Each item carries only a static image path, which defaults to an empty string when the key
    // is absent.
    data class DecorShowWallItemModel constructor(
        @SerializedName("static_img")
        val staticImg: String = ""
    ) : Serializable

    // Holds the gain and send totals exactly as parsed. Both default to 0 when the giftExpTotal
    // object is present but these keys are missing.
    data class GiftExpTotal constructor(
        @SerializedName("gain")
        var gain: Int = 0,
        @SerializedName("send")
        var send: Int = 0
    ) : Serializable

    // The total and count values are taken from the JSON as they stand and are not computed from
    // the list, so they can differ from list.size.
    data class GiftWall(
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("get_gift_num")
        var count: Int = 0,
        @SerializedName("get_gift_list")
        var list: List<UserGiftModel> = emptyList()
    ) : Serializable
}
