/*
 * Holds one red packet as read from JSON: the total money and num, what is left in leaveMoney and
 * leaveNum, what was received, the sender in UserInfo, and an expiry string.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

class RedPacketInfo {
    @SerializedName("id") var id: Long = 0
    @SerializedName("type") var type: Int = 0
    @SerializedName("money") var money: Int = 0
    @SerializedName("num") var num: Int = 0
    @SerializedName("leave_money") var leaveMoney:Int = 0
    @SerializedName("leave_num") var leaveNum:Int = 0
    /**
     * The expiry stays a raw String, and nothing here parses it into a date.
     */
    @SerializedName("expire_at") var expireAt: String = ""
    @SerializedName("user_info") var user: UserInfo? = null
    @SerializedName("status") var status: Int = 0
    /**
     * These fields take their types from their defaults, so Gson reads follow, receiveMoney and
     * receiveNum as Int and the rest as String.
     */
    @SerializedName("is_follow") var follow = 0
    @SerializedName("room_id") var roomId = ""
    @SerializedName("user_id") var userId: String = ""
    @SerializedName("receive_money") var receiveMoney = 0
    @SerializedName("receive_num") var receiveNum = 0
    @SerializedName("text") var text = ""
    @SerializedName("money_icon") var icon = ""

    class UserInfo {
        @SerializedName("id") var userId = ""
        @SerializedName("user_code") var userCode = ""
        @SerializedName("headimgurl") var headimgurl = ""
        @SerializedName("nickname") var nickname = ""
    }
}
