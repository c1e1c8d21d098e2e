/*
 * Gson model of a lucky gift send result: the sender's diamond balance, details of the gift sent,
 * and the prizes returned. The user and gift fields start as empty objects, so they stay non-null
 * when the response omits them.
 */
package app.gift

import com.google.gson.annotations.SerializedName
import app.live.parcel.SendLuckyGiftPrizesModel

class LuckyDrawResult {

    @SerializedName("user_info")
    var user: WalletInfo = WalletInfo()

    @SerializedName("gift_info")
    var gift: GiftDetail = GiftDetail()

    @SerializedName("lucky_prizes")
    var prizes: List<SendLuckyGiftPrizesModel> = emptyList()

    /** 礼物详情 */
    class GiftDetail {
        @SerializedName("gift_id")
        var id: Long = 0L

        @SerializedName("gift_name")
        var name: String = ""

        @SerializedName("img")
        var staticImg: String = ""

        // Filled from pack_remain_num, while count below comes from send_one_num.
        @SerializedName("pack_remain_num")
        var num: Int = 0

        @SerializedName("show_img")
        var dynamicimg: String = ""

        @SerializedName("send_total")
        var sendTotal: Int = 0

        @SerializedName("send_one_num")
        var count: Int = 0

        @SerializedName("location")
        var location: Int = 0
    }

    /** 钱包信息 */
    class WalletInfo {
        @SerializedName("mizuan")
        var diamond: Double = 0.0
    }
}
