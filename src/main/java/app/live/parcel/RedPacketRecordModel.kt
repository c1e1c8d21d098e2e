package app.live.parcel

import app.annotations.NameAlias
import com.calmedor.live.modules.live.model.RedPacketUserModel

/**
 * 红包记录实体
 */
data class RedPacketRecordModel(
    @NameAlias("id") val id: String = "",
    @NameAlias("room_id") val roomId: String = "",
    @NameAlias("user_id") val userId: String = "",
    @NameAlias("money") val money: Int = 0,
    @NameAlias("leave_money") val leaveMoney: Int = 0,
    @NameAlias("num") val num: Int = 0,
    @NameAlias("leave_num") val leaveNum: Int = 0,
    @NameAlias("text") val text: String = "",
    @NameAlias("status") var status: Int = 0,
    @NameAlias("user_info") val user: RedPacketUserModel = RedPacketUserModel()
)
