package app.live.parcel

import com.google.gson.annotations.SerializedName
import com.calmedor.live.modules.live.model.RedPacketUserModel

/**
 * 红包信息实体
 */
data class RedPacketInfoModel(
    @SerializedName("id") var id: String = "",
    @SerializedName("type") var type: Int = 0,
    @SerializedName("room_id") var roomId: String = "",
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("money") var money: Int = 0,
    @SerializedName("leave_money") var leaveMoney: Int = 0,
    @SerializedName("receive_money") var receiveMoney: Int = 0,
    @SerializedName("num") var num: Int = 0,
    @SerializedName("leave_num") var leaveNum: Int = 0,
    @SerializedName("receive_num") var receiveNum: Int = 0,
    @SerializedName("text") var text: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("user_info") var user: RedPacketUserModel? = null
)
