/*
 * Maps a friend entry from JSON via Gson and makes it Parcelable by writing four strings and then
 * two ints. FriendModelCreator from app.relationship has to read them back in that order.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.relationship.FriendModelCreator

data class FriendModel(
    @SerializedName("id")
    var userId: String = "",
    @SerializedName("user_code")
    val userCode: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("headimgurl")
    var headimgurl: String = "",
    @SerializedName("sex")
    var sex: Int = 1,
    @SerializedName("bind_status")
    var bindStatus: Int = 0,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userId)
        dest.writeString(this.userCode)
        dest.writeString(this.nickname)
        dest.writeString(this.headimgurl)
        // The ints follow the four strings. Reordering these writes without changing
        // FriendModelCreator would shift every later read.
        dest.writeInt(this.sex)
        dest.writeInt(this.bindStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendModel> = FriendModelCreator()
    }
}
