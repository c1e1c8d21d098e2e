package app.live.parcel

import com.google.gson.annotations.SerializedName
import com.calmedor.live.modules.live.model.RedPacketUserModel

/**
 * 红包领取记录
 */
data class RedPacketReceiveRecordModel(
    @SerializedName("open_money") val openMoney: String = "0",
    /**
     * 是否是运气王
     * 1 是
     * 0 否
     */
    @SerializedName("is_luck") var lucky: Int = 0,
    @SerializedName("user_info") val user: RedPacketUserModel? = null
)
