/*
 * Combines a lucky-gift prize message parsed by Gson with per-item combo state, exposing both
 * through GiftBatterItem. The stay time, refresh time and count are read and written only through
 * the overridden properties.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName
import com.calmedor.live.widget.batter.GiftBatter.GiftBatterComparator
import com.calmedor.live.widget.batter.GiftBatter.GiftBatterItem
import app.chat.model2.UserInfoModel

data class LuckyGiftPrizesBatterModel(
    @SerializedName("send_uuid")
    var uuid: String = "",
    @SerializedName("from_user_info")
    var fromUser: UserInfoModel = UserInfoModel(),
    @SerializedName("gift_info")
    var gift: SendGiftModel = SendGiftModel(),
    @SerializedName("multiple_img")
    var prizes: SendLuckyGiftPrizesModel = SendLuckyGiftPrizesModel(),
    // 以上内容以服务器返回为准
    private var giftCount: Int = 0,
    private var latestRefreshTime: Long = 0L,
    // 默认三秒
    private var giftStayTime: Long = 3000

) : GiftBatterItem
{
    // Ordering is delegated wholly to GiftBatterComparator.
    override fun compareTo(other: GiftBatterItem): Int {
        return GiftBatterComparator.compareTo(this,other)
    }

    // Identity comes from the server's send uuid, not from the gift's own data.
    override val theGiftId: String
        get() = uuid

    override var theGiftStay: Long
        get() = giftStayTime
        set(value) {
            giftStayTime = value
        }

    override var theLatestRefreshTime: Long
        get() = latestRefreshTime
        set(value) {
            latestRefreshTime = value
        }

    // The count starts at 0, is separate from the gift's send_total, and outside the constructor
    // changes only through this setter.
    override var theSendGiftSize: Int
        get() = giftCount
        set(value) {
            giftCount = value
        }

    // Reads userId from fromUser, which defaults to an empty UserInfoModel.
    override val theUserId: String
        get() = fromUser.userId
}
