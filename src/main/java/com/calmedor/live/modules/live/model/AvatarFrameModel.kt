/*
 * Carries an avatar frame's txk string and image ratio as mutable fields, filled from JSON by Gson
 * and passed through Android parcels.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.AvatarFrameModelCreator

data class AvatarFrameModel(
        @field:SerializedName(value = "txk")
        var txk: String = "",
        @field:SerializedName(value = "img_ratio")
        var ratio: Float = 0f
        ):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarFrameModel> = AvatarFrameModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(txk)
        // The string goes first and the float second, so reading must consume them in this order.
        dest.writeFloat(ratio)
    }
}
