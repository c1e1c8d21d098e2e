package app.live.parcel

import app.annotations.NameAlias
import com.calmedor.live.modules.live.model.RedPacketUserModel

/**
 * 红包领取记录
 */
data class RedPacketReceiveRecordModel(
    @NameAlias("open_money") val openMoney: String = "0",
    /**
     * 是否是运气王
     * 1 是
     * 0 否
     */
    @NameAlias("is_luck") var lucky: Int = 0,
    @NameAlias("user_info") val user: RedPacketUserModel? = null
)
