/*
 * Holds live-stream sound and video settings. Gson maps each field from its JSON key, and
 * Parcelize lets the model and its nested resolution pass between Android components.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only videoClarity is a var, so it alone can change after the model is built.
 */
@Parcelize
data class LiveConfigModel(
    // 系统音量类型
    @SerializedName("SystemVolumeType")
    val systemVolumeType: Int = 2,
    // 音频质量（声音）
    @SerializedName("AudioQuality")
    val audioQuality: Int = 2,
    // 视频清晰度
    @SerializedName("video_clarity")
    var videoClarity: Int = 1,
    // 分辨率
    @SerializedName("resolution")
    val resolution: Resolution = Resolution()
) : Parcelable
{
    // Resolution must itself be Parcelable for the outer model to parcel it.
    @Parcelize
    data class Resolution(
        // 视频分辨率
        @SerializedName("videoResolution")
        val videoResolution: Int = 108,
        // 视频码率
        @SerializedName("videoBitrate")
        val videoBitrate: Int = 900
    ) : Parcelable
}
