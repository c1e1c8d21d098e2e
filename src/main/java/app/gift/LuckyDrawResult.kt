package app.gift

import app.annotations.NameAlias
import app.live.parcel.SendLuckyGiftPrizesModel

class LuckyDrawResult {

    /**
     * Non-null with a default instance, so callers need no null check.
     */
    @NameAlias("user_info")
    var user: WalletInfo = WalletInfo()

    @NameAlias("gift_info")
    var gift: GiftDetail = GiftDetail()

    @NameAlias("lucky_prizes")
    var prizes: List<SendLuckyGiftPrizesModel> = emptyList()

    /** 礼物详情 */
    class GiftDetail {
        @NameAlias("gift_id")
        var id: Long = 0L

        @NameAlias("gift_name")
        var name: String = ""

        // The static image comes from the "img" key.
        @NameAlias("img")
        var staticImg: String = ""

        // This value is read from "pack_remain_num".
        @NameAlias("pack_remain_num")
        var num: Int = 0

        // The animated image comes from "show_img", the same key that ClassicsGiftItem.img uses.
        @NameAlias("show_img")
        var dynamicimg: String = ""

        @NameAlias("send_total")
        var sendTotal: Int = 0

        // The count is read from "send_one_num"; the total is stored separately in sendTotal.
        @NameAlias("send_one_num")
        var count: Int = 0

        @NameAlias("location")
        var location: Int = 0
    }

    /** 钱包信息 */
    class WalletInfo {
        /**
         * Kept as a Double, and its default is 0.0.
         */
        @NameAlias("mizuan")
        var diamond: Double = 0.0
    }
}
