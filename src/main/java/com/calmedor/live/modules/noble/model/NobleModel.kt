package com.calmedor.live.modules.noble.model

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.common.adapter.Identifiable
import json.JsonKey
import app.user2.UserProfile

data class NobleModel(
    @JsonKey("user_info") var user: UserProfile? = null,
    @JsonKey("noble") var list: List<Noble> = listOf(),
    @JsonKey("privilege") var privilege: List<Privilege> = listOf(),
    @JsonKey("user_noble") var nobles: MutableList<UserNoble>? = mutableListOf(),
) {

    data class Noble(
        @JsonKey("id") var id: String = "",
        @JsonKey("title") var title: String = "",
        @JsonKey("badge_img") var badgeImg: String = "",
        @JsonKey("badge_dynamic_img") var badgeDynamicImg: String = "",
        @JsonKey("privilege_ids") var privilegeIds: String = "",
        @JsonKey("price_config") var priceList: List<Price> = listOf(),
        @JsonKey("wares_config") var waresList: List<Wares> = listOf(),
        @JsonKey("level") var level: Int = 0,
        @JsonKey("is_subscribe") var isSubscribe: Int = 0,
        var expiredAt: String = "",
        var privilege: List<Privilege> = listOf(),
    ) : Parcelable, Identifiable {
        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here is the parcel format. The Creator must read the same fields in the same
         * order, so adding or reordering a field means changing both sides together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.id)
            dest.writeString(this.title)
            dest.writeString(this.badgeImg)
            dest.writeString(this.badgeDynamicImg)
            dest.writeString(this.privilegeIds)
            // Each list is written as its size, then its elements, so the reader knows how many to
            // read back. An empty list writes just 0. Two prices write 2, then four fields for
            // each price.
            dest.writeInt(this.priceList.size)
            for (price in this.priceList) {
                // Nested items are written inline by their own writeToParcel, so no class name is
                // recorded. The reader must rebuild them with the matching creator directly.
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

        companion object CREATOR : Parcelable.Creator<Noble> by NobleCreator()

        /**
         * Identity comes from id alone, so two Nobles with the same id count as the same item.
         */
        override val uniqueIdentifier: String
            get() = id
    }

    data class Privilege(
        @JsonKey("id") var id: String = "",
        @JsonKey("img_light") var imgLight: String = "",
        @JsonKey("img_grey") var imgGrey: String = "",
        @JsonKey("title") var title: String = "",
        @JsonKey("summary") var summary: String = "",
        @JsonKey("description") var description: String = "",
        @JsonKey("limit_desc") var limitDesc: String = "",
        @JsonKey("permission") var permission: String = "",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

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
        @JsonKey("wares_type") var type: Int = -1,
        @JsonKey("wares_id") var id: String = "",
        @JsonKey("num") var count: String = "",
        @JsonKey("wares_name") var name: String = "",
        @JsonKey("show_img") var dynamicImg: String = "",
        @JsonKey("static_img") var staticImg: String = "",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // type is written first and as an Int while the rest are strings, so the read side
            // must follow that order.
            dest.writeInt(this.type)
            dest.writeString(this.id)
            dest.writeString(this.count)
            dest.writeString(this.name)
            dest.writeString(this.dynamicImg)
            dest.writeString(this.staticImg)
        }

        companion object CREATOR : Parcelable.Creator<Wares> by WaresCreator()

    }

    data class UserNoble(
        @JsonKey("user_id") var userId: String = "",
        @JsonKey("user_code") var userCode: String = "",
        @JsonKey("noble_id") var nobleId: String = "",
        @JsonKey("expired_at") var expiredAt: String = "",
        @JsonKey("noble_status") var status: Int = 0,
        @JsonKey("noble_level") var level: Int = 0,
    )

    data class Price(
        @JsonKey("title") var title: String = "",
        @JsonKey("code") var code: String = "",
        @JsonKey("days") var days: String = "",
        @JsonKey("price") var price: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Price is written inline inside Noble's parcel, so a change here shifts every field Noble
         * writes after its price list.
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
