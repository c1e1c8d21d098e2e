/*
 * Holds noble-membership data that Gson parses from JSON: the viewer's profile, the available
 * noble tiers with their prices, bundled wares and privileges, and the user's own noble records.
 * Noble, Privilege, Wares and Price can be written to an Android Parcel. Noble writes its nested
 * prices, wares and privileges inline, each list preceded by its size, so the matching creators
 * must read fields back in exactly the order they were written.
 */
package com.calmedor.live.modules.noble.model

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.common.adapter.Identifiable
import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

/**
 * This is the top-level response. Of its lists, only nobles is declared nullable, so code that
 * reads it needs a null check.
 */
data class NobleModel(
    @SerializedName("user_info") var user: UserProfile? = null,
    @SerializedName("noble") var list: List<Noble> = listOf(),
    @SerializedName("privilege") var privilege: List<Privilege> = listOf(),
    @SerializedName("user_noble") var nobles: MutableList<UserNoble>? = mutableListOf(),
) {

    data class Noble(
        @SerializedName("id") var id: String = "",
        @SerializedName("title") var title: String = "",
        @SerializedName("badge_img") var badgeImg: String = "",
        @SerializedName("badge_dynamic_img") var badgeDynamicImg: String = "",
        @SerializedName("privilege_ids") var privilegeIds: String = "",
        @SerializedName("price_config") var priceList: List<Price> = listOf(),
        @SerializedName("wares_config") var waresList: List<Wares> = listOf(),
        @SerializedName("level") var level: Int = 0,
        @SerializedName("is_subscribe") var isSubscribe: Int = 0,
        var expiredAt: String = "",
        var privilege: List<Privilege> = listOf(),
    ) : Parcelable, Identifiable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields go out in a fixed order. For example, a noble with 2 prices, 0 wares and 1
         * privilege writes five strings, then 2 and two price records, then 0, then level,
         * isSubscribe and expiredAt, then 1 and one privilege record.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.id)
            dest.writeString(this.title)
            dest.writeString(this.badgeImg)
            dest.writeString(this.badgeDynamicImg)
            dest.writeString(this.privilegeIds)
            dest.writeInt(this.priceList.size)
            for (price in this.priceList) {
                // The element writes itself instead of going through writeParcelable, so no class
                // name enters the parcel, and the reader must rebuild each Price directly after
                // reading the count.
                price.writeToParcel(dest, flags)
            }
            dest.writeInt(this.waresList.size)
            for (wares in this.waresList) {
                wares.writeToParcel(dest, flags)
            }
            dest.writeInt(this.level)
            dest.writeInt(this.isSubscribe)
            dest.writeString(this.expiredAt)
            dest.writeInt(this.privilege.size)
            for (item in this.privilege) {
                item.writeToParcel(dest, flags)
            }
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
         * looks up; the reading itself is delegated to NobleCreator.
         */
        companion object CREATOR : Parcelable.Creator<Noble> by NobleCreator()

        /**
         * Adapters relying on Identifiable will treat two Noble items with the same id as the same
         * entry, whatever their other fields hold.
         */
        override fun getUniqueIdentifier(): String =
            id
    }

    data class Privilege(
        @SerializedName("id") var id: String = "",
        @SerializedName("img_light") var imgLight: String = "",
        @SerializedName("img_grey") var imgGrey: String = "",
        @SerializedName("title") var title: String = "",
        @SerializedName("summary") var summary: String = "",
        @SerializedName("description") var description: String = "",
        @SerializedName("limit_desc") var limitDesc: String = "",
        @SerializedName("permission") var permission: String = "",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes eight strings in declaration order; this is the record Noble embeds after its
         * privilege count.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.id)
            dest.writeString(this.imgLight)
            dest.writeString(this.imgGrey)
            dest.writeString(this.title)
            dest.writeString(this.summary)
            dest.writeString(this.description)
            dest.writeString(this.limitDesc)
            dest.writeString(this.permission)
        }

        companion object CREATOR : Parcelable.Creator<Privilege> by PrivilegeCreator()

    }

    data class Wares(
        @SerializedName("wares_type") var type: Int = -1,
        @SerializedName("wares_id") var id: String = "",
        @SerializedName("num") var count: String = "",
        @SerializedName("wares_name") var name: String = "",
        @SerializedName("show_img") var dynamicImg: String = "",
        @SerializedName("static_img") var staticImg: String = "",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The type int comes first, then five strings. A Wares parsed without wares_type keeps -1
         * and writes it unchanged.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.type)
            dest.writeString(this.id)
            dest.writeString(this.count)
            dest.writeString(this.name)
            dest.writeString(this.dynamicImg)
            dest.writeString(this.staticImg)
        }

        companion object CREATOR : Parcelable.Creator<Wares> by WaresCreator()

    }

    /**
     * Unlike its siblings, this type does not implement Parcelable, so it has no parcel format.
     */
    data class UserNoble(
        @SerializedName("user_id") var userId: String = "",
        @SerializedName("user_code") var userCode: String = "",
        @SerializedName("noble_id") var nobleId: String = "",
        @SerializedName("expired_at") var expiredAt: String = "",
        @SerializedName("noble_status") var status: Int = 0,
        @SerializedName("noble_level") var level: Int = 0,
    )

    data class Price(
        @SerializedName("title") var title: String = "",
        @SerializedName("code") var code: String = "",
        @SerializedName("days") var days: String = "",
        @SerializedName("price") var price: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes three strings, then the price int. days stays a string here, so any day
         * arithmetic has to parse it first.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.title)
            dest.writeString(this.code)
            dest.writeString(this.days)
            dest.writeInt(this.price)
        }

        companion object CREATOR : Parcelable.Creator<Price> by PriceCreator()
    }
}
