package app.gift

import app.annotations.NameAlias
import app.room.model.RedPacketInfo

class RedPacketReceiveInfo {

    /**
     * Nullable, so callers must handle a missing red packet.
     */
    @NameAlias("red_packet")
    var info: RedPacketInfo? = null

    /**
     * The amount is kept as a String, and its default is "0" rather than empty.
     */
    @NameAlias("my_receive_money")
    var openMoney: String = "0"

    /**
     * The type is non-null and starts as an empty list, so callers can iterate it without a null
     * check.
     */
    @NameAlias("receive_list")
    var list: List<ReceiveRecord> = emptyList()

    /** 领取记录 */
    class ReceiveRecord {
        @NameAlias("open_money")
        var openMoney: String = "0"

        // A plain Int flag that starts at 0.
        @NameAlias("is_luck")
        var lucky: Int = 0

        @NameAlias("user_info")
        var user: ReceiveUserInfo? = null
    }

    /** 领取人信息 */
    class ReceiveUserInfo {
        /**
         * This is read from the "id" key, whereas UserProfile reads "user_id".
         */
        @NameAlias("id")
        var userId: String = ""

        @NameAlias("user_code")
        var userCode: String = ""

        @NameAlias("headimgurl")
        var headimgurl: String = ""

        @NameAlias("nickname")
        var nickname: String = ""
    }
}
