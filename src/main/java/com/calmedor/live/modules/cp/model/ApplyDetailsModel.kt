/*
 * Holds the details of an apply record parsed from JSON by Gson and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order that
 * ApplyDetailsModelCreator reads back, so the two must change together. The nested InfoModel is
 * written inline within the same stream.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApplyDetailsModel(
    @SerializedName("id")
    val applyId: String = "",
    @SerializedName("status")
    val status: Int = 1,
    @SerializedName("intimate_info")
    val info: InfoModel = InfoModel(),
    @SerializedName("from_user")
    var self: UserModel? = null,
    @SerializedName("accept_user")
    var target: UserModel? = null,
    @SerializedName("prop_info")
    val prop: RelationHomeModel.PropModel = RelationHomeModel.PropModel(),
    @SerializedName("post_banner_diamond")
    val postBannerDiamond: String = ""
) : Parcelable {

    data class InfoModel(
        @SerializedName("type")
        val type: Int = 2,
        @SerializedName("name")
        val name: String = ""
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes type and then name. ApplyDetailsInfoModelCreator must read them in that same
         * order, because a Parcel carries no field names.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.type)
            dest.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InfoModel> = ApplyDetailsInfoModelCreator()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.applyId)
        dest.writeInt(this.status)
        // info and prop are never null, so they are written inline with no presence flag, unlike
        // self and target.
        this.info.writeToParcel(dest, flags)
        // A 0/1 flag tells whether a user follows
        if (this.self == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.self!!.writeToParcel(dest, flags)
        }
        // For example, a null target writes only 0, so the creator reads that flag and skips
        // UserModel parsing for it.
        if (this.target == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.target!!.writeToParcel(dest, flags)
        }
        this.prop.writeToParcel(dest, flags)
        dest.writeString(this.postBannerDiamond)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyDetailsModel> = ApplyDetailsModelCreator()
    }
}
