/*
 * Describes a mic connection: its config, the founder's user id and its mic list, parceled in that
 * order for ConnectionModelCreator to read back.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import app.live.parcel.ConnectionModelCreator
import com.google.gson.annotations.SerializedName

data class ConnectionModel(
    // 连麦的时候的配置信息
    @SerializedName("connect_config")
    val config: ConnectionConfigModel = ConnectionConfigModel(),

    // 主播id
    @SerializedName("founder_user_id")
    val fromUserId: String = "",

    // 连麦时的麦位配置信息
    @SerializedName("mic_list")
    val micList: List<MicModel> = listOf(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        config.writeToParcel(dest, flags)
        dest.writeString(fromUserId)
        // The size goes first so the reader knows how many MicModel entries follow; an empty list
        // writes only 0.
        dest.writeInt(micList.size)
        micList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectionModel> = ConnectionModelCreator()
    }
}
