/*
 * Holds a two-level category plus an attr and a tag string, parsed by Gson and passed around as a
 * Parcelable that nests two CateModel parcelables.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.LiveCateModelCreator

data class LiveCateModel(
    @field:SerializedName("attr")
    val attr: String = "",
    @field:SerializedName("tag")
    val tag: String = "",
    @field:SerializedName("level_1")
    var level1: CateModel = CateModel(),
    @field:SerializedName("level_2")
    var level2: CateModel = CateModel()
):Parcelable {


    /**
     * Combines the four fields with the usual multiplier of 31, so it stays consistent with the
     * generated data-class equals, which compares the same four fields.
     */
    override fun hashCode(): Int {
        var result = attr.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + level1.hashCode()
        result = 31 * result + level2.hashCode()
        return result
    }

    override fun toString(): String {
        return "LiveCateModel(attr=$attr, tag=$tag, level1=$level1, level2=$level2)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike the inline writes elsewhere, writeParcelable also records each level's class name.
     * LiveCateModelCreator therefore has to use readParcelable for both levels after reading the
     * two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.attr)
        parcel.writeString(this.tag)
        parcel.writeParcelable(this.level1, flags)
        parcel.writeParcelable(this.level2, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCateModel> = LiveCateModelCreator()
    }
}
