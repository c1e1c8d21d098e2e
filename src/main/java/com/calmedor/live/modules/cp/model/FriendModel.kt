package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.NameAlias
import app.relationship.FriendModelCreator

data class FriendModel(
    @NameAlias("id")
    var userId: String = "",
    @NameAlias("user_code")
    val userCode: String = "",
    @NameAlias("nickname")
    val nickname: String = "",
    @NameAlias("headimgurl")
    var headimgurl: String = "",
    @NameAlias("sex")
    var sex: Int = 1,
    @NameAlias("bind_status")
    var bindStatus: Int = 0,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Four strings, then two ints. FriendModelCreator must read them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userId)
        dest.writeString(this.userCode)
        dest.writeString(this.nickname)
        dest.writeString(this.headimgurl)
        dest.writeInt(this.sex)
        dest.writeInt(this.bindStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendModel> = FriendModelCreator()
    }
}
