/*
 * Carries live-stream fee options as price and duration lists plus a chosen price and duration,
 * parcelable between components.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Price is kept as a String while duration is an Int.
 */
@Parcelize
data class LiveFeeConfigModel(
    // 价格列表
    @SerializedName("price_list")
    val priceList: List<String> = emptyList(),
    // 时长列表
    @SerializedName("duration_list")
    val durationList: List<String> = emptyList(),
    // 价格
    @SerializedName("price")
    val price: String = "",
    // 时长
    @SerializedName("duration")
    val duration: Int = 0
) : Parcelable
