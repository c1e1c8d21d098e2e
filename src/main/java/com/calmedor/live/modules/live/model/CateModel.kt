package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.NameAlias
import app.live.parcel.LiveFeeConfigCreators

open class CateModel(
    @field:NameAlias(value = ["id"])
    val cateId: String = "",
    @field:NameAlias(value = ["name"])
    val name: String = "",
    @field:NameAlias(value = ["cate_img"])
    val icon: String = "",
    @field:NameAlias(value = ["attr"])
    val attr: String = "",
    @field:NameAlias(value = ["tag"])
    val tag: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CateModel> = LiveFeeConfigCreators.CateModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Five strings, which CateModelCreator must read back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cateId)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(attr)
        dest.writeString(tag)
    }
}
