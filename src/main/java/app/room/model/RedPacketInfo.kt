package app.room.model

import app.annotations.JsonName

class RedPacketInfo {
    @JsonName("id") var id: Long = 0
    @JsonName("type") var type: Int = 0
    @JsonName("money") var money: Int = 0
    @JsonName("num") var num: Int = 0
    @JsonName("leave_money") var leaveMoney:Int = 0
    @JsonName("leave_num") var leaveNum:Int = 0
    @JsonName("expire_at") var expireAt: String = ""
    /**
     * Only this nested field is nullable; check it before reading user details.
     */
    @JsonName("user_info") var user: UserInfo? = null
    @JsonName("status") var status: Int = 0
    @JsonName("is_follow") var follow = 0
    @JsonName("room_id") var roomId = ""
    @JsonName("user_id") var userId: String = ""
    @JsonName("receive_money") var receiveMoney = 0
    @JsonName("receive_num") var receiveNum = 0
    @JsonName("text") var text = ""
    @JsonName("money_icon") var icon = ""

    class UserInfo {
        @JsonName("id") var userId = ""
        @JsonName("user_code") var userCode = ""
        @JsonName("headimgurl") var headimgurl = ""
        @JsonName("nickname") var nickname = ""
    }
}
