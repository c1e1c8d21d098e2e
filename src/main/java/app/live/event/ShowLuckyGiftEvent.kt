package app.live.event

import app.live.parcel.MicLocationModel

// 显示幸运礼物
data class ShowLuckyGiftEvent(val img: String, val list: List<MicLocationModel>)
