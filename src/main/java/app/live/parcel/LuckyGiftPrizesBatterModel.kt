package app.live.parcel

import com.google.gson.annotations.SerializedName
import app.live.batter.GiftBatterComparator
import app.live.batter.GiftBatterItem
import app.chat.model2.UserInfoModel

/**
 * Only the first four fields come from the server; count, refresh time and stay time are local
 * state changed through the GiftBatterItem setters.
 */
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
    // Ordering is delegated to GiftBatterComparator, so every batter item sorts by one rule.
    override fun compareTo(other: GiftBatterItem): Int {
        return GiftBatterComparator.compareTo(this,other)
    }

    // The send uuid serves as the gift id.
    override fun getTheGiftId(): String {
        return uuid
    }

    // In milliseconds; 3000 until a setter changes it.
    override fun getTheGiftStay(): Long {
        return giftStayTime
    }

    override fun getTheLatestRefreshTime(): Long {
        return latestRefreshTime
    }

    override fun getTheSendGiftSize(): Int {
        return giftCount
    }

    override fun setTheGiftStay(stay: Long) {
        giftStayTime = stay
    }

    override fun setTheLatestRefreshTime(refreshTime: Long) {
        latestRefreshTime = refreshTime
    }

    override fun setTheSendGiftSize(size: Int) {
        giftCount = size
    }

    override fun getTheUserId(): String {
        return fromUser.userId
    }
}
