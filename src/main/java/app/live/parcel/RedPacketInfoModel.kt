package app.live.parcel

import app.annotations.NameAlias
import com.calmedor.live.modules.live.model.RedPacketUserModel

/**
 * 红包信息实体
 */
data class RedPacketInfoModel(
    @NameAlias("id") var id: String = "",
    @NameAlias("type") var type: Int = 0,
    @NameAlias("room_id") var roomId: String = "",
    @NameAlias("user_id") var userId: String = "",
    @NameAlias("money") var money: Int = 0,
    @NameAlias("leave_money") var leaveMoney: Int = 0,
    @NameAlias("receive_money") var receiveMoney: Int = 0,
    @NameAlias("num") var num: Int = 0,
    @NameAlias("leave_num") var leaveNum: Int = 0,
    @NameAlias("receive_num") var receiveNum: Int = 0,
    @NameAlias("text") var text: String = "",
    @NameAlias("status") var status: Int = 0,
    @NameAlias("user_info") var user: RedPacketUserModel? = null
)
