/*
 * Carries one string from the "live_large" JSON key and parcels it as that single string, which
 * ConnectionConfigModelCreator must read back; it is empty when built without arguments.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import app.live.parcel.ConnectionConfigModelCreator
import com.google.gson.annotations.SerializedName

data class ConnectionConfigModel(
    @SerializedName("live_large")
    val liveLarge: String = ""

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(liveLarge)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectionConfigModel> = ConnectionConfigModelCreator()
    }
}
