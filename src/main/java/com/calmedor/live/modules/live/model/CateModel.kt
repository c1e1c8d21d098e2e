/*
 * Describes a category by its id, name, image, attr and tag, all strings that default to empty.
 * Gson parses it from JSON, and it passes between Android components as a Parcelable.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.CateModelCreator

/**
 * The class is open for subclassing, but writeToParcel here writes only these five strings, so a
 * subclass with more state must override it.
 */
open class CateModel(
    @field:SerializedName(value = "id")
    val cateId: String = "",
    @field:SerializedName(value = "name")
    val name: String = "",
    @field:SerializedName(value = "cate_img")
    val icon: String = "",
    @field:SerializedName(value = "attr")
    val attr: String = "",
    @field:SerializedName(value = "tag")
    val tag: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CateModel> = CateModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings go in the fixed order cateId, name, icon, attr, tag, and reading must use
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cateId)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(attr)
        dest.writeString(tag)
    }
}
