/*
 * Holds the intimate-relation home page as Gson decodes it from the intimate_info, level, bind and
 * prize_list keys, every field having a default, and flattens it into a Parcel. The outer
 * writeToParcel calls each nested model's writeToParcel in turn, so the whole tree becomes one
 * flat run of values with no per-object headers. Each CREATOR companion hands reading to a
 * separate creator class, which must read values back in exactly the order written here, or every
 * later field shifts.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** 亲密关系主页: the relationship, its level, the bound pair and the level prizes. */
data class RelationHomeModel(
    @field:SerializedName("intimate_info")
    val info: InfoModel = InfoModel(),
    @field:SerializedName("level")
    val level: LevelModel = LevelModel(),
    @field:SerializedName("bind")
    val bind: IntimateUserModel = IntimateUserModel(),
    @field:SerializedName("prize_list")
    val prizeList: List<PrizeModel> = listOf(),
) : Parcelable {
    data class InfoModel(
        @field:SerializedName("type")
        val type: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // One Int is the whole record, so RelationHomeInfoModelCreator must read exactly one
            // Int.
            dest.writeInt(type)
        }

        /**
         * A companion named CREATOR compiles to the static CREATOR field that Android looks up;
         * every Creator method is forwarded to RelationHomeInfoModelCreator.
         */
        companion object CREATOR : Parcelable.Creator<InfoModel> by RelationHomeInfoModelCreator()
    }

    /** The bound pair with their intimacy and keepsake. */
    data class IntimateUserModel(
        @field:SerializedName("exp")
        val exp: String? = "",
        @field:SerializedName("from_user")
        val self: UserModel = UserModel(),
        @field:SerializedName("accept_user")
        val target: UserModel = UserModel(),
        @field:SerializedName("created_at")
        val createdAt: String? = "",
        @field:SerializedName("prop_info")
        val prop: PropModel = PropModel(),
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /** Same order as IntimateUserModelCreator reads. */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString accepts null, so a null exp or createdAt comes back as null.
            dest.writeString(exp)
            // self and target are written inline through UserModel's own writeToParcel with no
            // null marker, so their fields sit between exp and createdAt.
            self.writeToParcel(dest, flags)
            target.writeToParcel(dest, flags)
            dest.writeString(createdAt)
            prop.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<IntimateUserModel> by IntimateUserModelCreator()
    }

    data class PrizeModel(
        @field:SerializedName("static_img")
        val staticImg: String? = "",
        @field:SerializedName("name")
        val name: String? = "",
        @field:SerializedName("desc")
        val desc: String? = "",
        @field:SerializedName("receive_status")
        val receiveStatus: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Three strings, then the Int status; PrizeModelCreator must read them in this order.
            dest.writeString(staticImg)
            dest.writeString(name)
            dest.writeString(desc)
            dest.writeInt(receiveStatus)
        }

        companion object CREATOR : Parcelable.Creator<PrizeModel> by PrizeModelCreator()
    }

    /** 信物 (keepsake prop). */
    data class PropModel(
        @field:SerializedName("static_img")
        val staticImg: String = "",
        @field:SerializedName("price")
        val price: String = "",
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(staticImg)
            dest.writeString(price)
        }

        companion object CREATOR : Parcelable.Creator<PropModel> by PropModelCreator()
    }

    override fun describeContents(): Int = 0

    /** Same order as RelationHomeModelCreator reads: info, level, bind, then the prize count and prizes. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        info.writeToParcel(dest, flags)
        level.writeToParcel(dest, flags)
        bind.writeToParcel(dest, flags)
        // The count comes before the records so the reader knows how many PrizeModel runs follow.
        // Two prizes write 2, then two runs of three strings and an Int; an empty list writes only
        // 0.
        dest.writeInt(prizeList.size)
        prizeList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<RelationHomeModel> by RelationHomeModelCreator()
}
