package app.live.parcel

import com.google.gson.annotations.SerializedName
import com.calmedor.live.modules.live.model.RedPacketUserModel

/**
 * 红包记录实体
 */
data class RedPacketRecordModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("room_id") val roomId: String = "",
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("money") val money: Int = 0,
    @SerializedName("leave_money") val leaveMoney: Int = 0,
    @SerializedName("num") val num: Int = 0,
    @SerializedName("leave_num") val leaveNum: Int = 0,
    @SerializedName("text") val text: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("user_info") val user: RedPacketUserModel = RedPacketUserModel()
)
