/*
 * Gson model of a red packet opening: the packet itself, the current user's received amount, and
 * the list of receive records. Each record holds an amount, an is_luck flag and the receiver's id,
 * code, headimgurl and nickname.
 */
package app.gift

import com.google.gson.annotations.SerializedName
import app.room.model.RedPacketInfo

class RedPacketReceiveInfo {

    @SerializedName("red_packet")
    var info: RedPacketInfo? = null

    /**
     * Amount kept as the raw string, which defaults to "0" when the key is absent.
     */
    @SerializedName("my_receive_money")
    var openMoney: String = "0"

    @SerializedName("receive_list")
    var list: List<ReceiveRecord> = emptyList()

    /** 领取记录 */
    class ReceiveRecord {
        @SerializedName("open_money")
        var openMoney: String = "0"

        @SerializedName("is_luck")
        var lucky: Int = 0

        @SerializedName("user_info")
        var user: ReceiveUserInfo? = null
    }

    /** 领取人信息 */
    class ReceiveUserInfo {
        @SerializedName("id")
        var userId: String = ""

        @SerializedName("user_code")
        var userCode: String = ""

        @SerializedName("headimgurl")
        var headimgurl: String = ""

        @SerializedName("nickname")
        var nickname: String = ""
    }
}
