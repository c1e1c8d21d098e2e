/*
 * Holds a red packet result parsed by Gson: the amount received as text, optional packet info, and
 * the list of receive records.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName

data class RedPacketModel(
    // 领取到的金额
    @SerializedName("my_receive_money")
    var openMoney: String = "0",
    // 红包信息
    @SerializedName("red_packet")
    var info: RedPacketInfoModel? = null,
    // 红包领取列表
    @SerializedName("receive_list")
    var list: List<RedPacketReceiveRecordModel> = emptyList()
)
