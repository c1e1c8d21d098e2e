/*
 * Gson model of a sent gift that also acts as a GiftBatter item, where each interface member maps
 * onto a parsed field or onto one of two private fields. Those two private fields have no
 * SerializedName and hold a refresh time and a stay time that the interface exposes for reading
 * and writing.
 */
package app.signaling.model

import app.chat.model2.UserInfoModel
import com.calmedor.live.widget.batter.GiftBatter
import com.google.gson.annotations.SerializedName
import app.live.parcel.SendGiftModel
import app.live.parcel.SendLuckyGiftPrizesModel

/**
 *@Description signaling sent gift
 */
data class SignalingSendGiftModel(
    @SerializedName("send_uuid")
    var uuid: String = "",

    /** gift info */
    @SerializedName("gift_info")
    var gift: SendGiftModel = SendGiftModel(),

    /** gift receivers ids */
    @SerializedName("to_user_ids")
    var toUserIds: String = "",

    @SerializedName("from_user_info")
    var fromUser: UserInfoModel = UserInfoModel(),

    /** winners info */
    @SerializedName("lucky_prizes")
    var prizes: List<SendLuckyGiftPrizesModel> = listOf(),

    /** ext data for [GiftBatter] */
    private var latestRefreshTime: Long = 0,

    /** ext data for [GiftBatter] */
    private var giftStayTime: Long = 3000,

    ) : GiftBatter.GiftBatterItem {
    /**
     * Backed by the private latestRefreshTime, which starts at 0 unless set.
     */
    override var theLatestRefreshTime: Long
        get() = latestRefreshTime
        set(value) {
            latestRefreshTime = value
        }

    /**
     * Backed by giftStayTime, which defaults to 3000.
     */
    override var theGiftStay: Long
        get() = giftStayTime
        set(value) {
            giftStayTime = value
        }

    override val theUserId: String
        get() = fromUser.userId

    /**
     * Always gift.sendTotal; the empty setter discards writes.
     */
    override var theSendGiftSize: Int
        get() = gift.sendTotal
        set(value) {}

    /**
     * Returns the send_uuid value.
     */
    override val theGiftId: String
        get() = uuid

    /**
     * Ordering is delegated to GiftBatterComparator.
     */
    override fun compareTo(other: GiftBatter.GiftBatterItem): Int =
        GiftBatter.GiftBatterComparator.compareTo(this, other)

}
