/*
 * Holds a room's chat and mic settings as integer codes, read from JSON keys by Gson and passed
 * between Android components as a Parcelable. writeToParcel flattens the fields and
 * ChatSettingModelCreator rebuilds the object, so both must use one field order.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import creators.ChatSettingModelCreator
import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so values can change after parsing, and as a data class its equals and
 * hashCode follow the current values.
 */
data class ChatSettingModel(
    // 申请上麦是否需要审批
    @SerializedName("chat_up_mic_apply_enabled")
    var chatUpMicApplyEnabled: Int = 1,

    // 麦位布局
    @SerializedName("chat_layout")
    var chatLayout: Int = 1,

    // 房间空麦是否显示
    @SerializedName("chat_show_empty_mic_enabled")
    var chatShowEmptyMicEnabled: Int = 1,

    // 上麦权限
    @SerializedName("chat_up_mic_access")
    var chatUpMicAccess: Int = 1,

    // 须为房间关注的用户才能上麦
    @SerializedName("chat_up_mic_only_fans")
    var chatUpMicOnlyFans: Int = 2,

    // 付费上麦是否启用
    @SerializedName("chat_up_mic_pay_enabled")
    var chatUpMicPayEnabled: Int = 1,

    // 开启视频权限
    @SerializedName("chat_video_open_access")
    var chatVideoOpenAccess: Int = 1,

    // 默认视频状态
    @SerializedName("chat_video_default")
    var chatVideoDefault: Int = 2,

    // 默认麦克风状态
    @SerializedName("chat_shut_mic_default")
    var chatShutMicDefault: Int = 2,

    // 是否开启礼物
    @SerializedName("chat_gift_enabled")
    var chatGiftEnabled: Int = 1,

    // 付费上马最低人数限制
    @SerializedName("chat_up_mic_pay_min_num_limit")
    var chatUpMicPayMinNumLimit: Int = 10,

    // 开启连麦权限限制
    @SerializedName("chat_up_mic_enabled")
    var chatUpMicEnabled: Int = 2,

    // 开启pk权限限制
    @SerializedName("chat_pk_enabled")
    var chatPkEnabled: Int = 2,

    // pk麦位数
    @SerializedName("chat_pk_mic_num")
    var chatPkMicNum: Int = 13

) : Parcelable {
    override fun describeContents() = 0

    /**
     * The fourteen ints go out in declaration order with no tags, so adding or reordering a field
     * without the same change in the creator shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chatUpMicApplyEnabled)
        dest.writeInt(chatLayout)
        dest.writeInt(chatShowEmptyMicEnabled)
        dest.writeInt(chatUpMicAccess)
        dest.writeInt(chatUpMicOnlyFans)
        dest.writeInt(chatUpMicPayEnabled)
        dest.writeInt(chatVideoOpenAccess)
        dest.writeInt(chatVideoDefault)
        dest.writeInt(chatShutMicDefault)
        dest.writeInt(chatGiftEnabled)
        dest.writeInt(chatUpMicPayMinNumLimit)
        dest.writeInt(chatUpMicEnabled)
        dest.writeInt(chatPkEnabled)
        dest.writeInt(chatPkMicNum)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel looks up by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSettingModel> = ChatSettingModelCreator()
    }
}
