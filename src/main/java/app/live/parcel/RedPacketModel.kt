package app.live.parcel

import app.annotations.JsonAnnotations

/**
 * openMoney is a string defaulting to "0"; info may be null, list defaults empty.
 */
data class RedPacketModel(
    // 领取到的金额
    @JsonAnnotations.NameAlias("my_receive_money")
    var openMoney: String = "0",
    // 红包信息
    @JsonAnnotations.NameAlias("red_packet")
    var info: RedPacketInfoModel? = null,
    // 红包领取列表
    @JsonAnnotations.NameAlias("receive_list")
    var list: List<RedPacketReceiveRecordModel> = emptyList()
)
