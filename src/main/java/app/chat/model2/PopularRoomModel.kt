/*
 * Describes one room as Gson reads it from JSON, binding each field to its wire key with
 * SerializedName and giving it a default, so a missing key leaves a usable value. Nested classes
 * hold the room's border images, category, owner profile and mic seats, and each is Serializable
 * like the outer class.
 */
package app.chat.model2

import app.model.AnchorStarLevel
import app.model.LocaleModel
import com.calmedor.live.modules.live.model.CateModel
import app.user2.UserProfile
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PopularRoomModel(
    @SerializedName("border_imgs")
    var borderImgs: BorderImages? = null,
    @SerializedName("id")
    var roomId: String = "",
    @SerializedName("uid")
    var roomUserId: String = "",
    @SerializedName("room_name")
    var roomName: String = "",
    @SerializedName("hot")
    var hot: Long = 0,
    @SerializedName("visitor_count")
    var count: Long = 0,
    @SerializedName("room_cover")
    var roomCover: String = "",
    /**
     * 票据
     */
    @SerializedName("ticket")
    var ticket: String = "",
    @SerializedName("customer_service")
    var customerService: Int = 2,

    @SerializedName("cate_info")
    var cate: RoomCateModel? = null,

    @SerializedName("user_info")
    var user: User? = null,

    @SerializedName("room_connect_status")
    var connectStatus: Int = 1,
    //是否支持直播间付费
    @SerializedName("live_payment_enabled")
    var livePaymentEnabled: Int = 2,
    @SerializedName("mic_list")
    val micList: List<Mic> = listOf()

) : Serializable {
    /**
     * Two cover strings, each empty when its key is absent.
     */
    class BorderImages : Serializable {
        @SerializedName("short_cover")
        var shortCover: String = ""

        @SerializedName("long_cover")
        var longCover: String = ""
    }

    /**
     * One mic seat; only the seated user's head image is read, and a missing user_info leaves an
     * empty MicUser.
     */
    data class Mic(
        @SerializedName("user_info")
        val user: MicUser = MicUser(),
    ) : Serializable

    data class MicUser(
        @SerializedName("headimgurl")
        val headimgurl: String = "",
    ) : Serializable

    /**
     * Keeps only the weekly charm figure from the user's ranking object, 0 when absent.
     */
    class CharmRank : Serializable {
        @SerializedName("charm_week")
        var charmWeek: Int = 0
    }

    data class RoomCateModel(
        @SerializedName("level_1")
        var level1: CateModel? = null,
        @SerializedName("attr")
        var attr: String = ""
    ) : Serializable

    /**
     * Extends UserProfile with anchor level, ranking and locale, each null when its key is
     * missing.
     */
    data class User(
        @SerializedName("official_anchor_level")
        var officialAnchorLevel: AnchorStarLevel? = null,
        @SerializedName("ranking")
        var rank: CharmRank? = null,
        @SerializedName("locale_info")
        var locale: LocaleModel? = null
    ) : UserProfile(), Serializable
}
