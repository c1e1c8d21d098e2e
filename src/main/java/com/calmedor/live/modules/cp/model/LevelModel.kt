/*
 * Describes a user level, parsed from JSON by Gson and passed between Android components as a
 * Parcelable. LevelModel holds the level code, name, progress info and config, and the config
 * nests a style and a privilege list. Each writeToParcel writes its fields in declaration order
 * and writes nested models inline, so each matching creator must read the same fields in the same
 * order. Every constructor parameter has a default, so JSON keys that are absent keep the defaults
 * shown.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key progress fills the info property, and config fills config.
 */
data class LevelModel(
    @field:SerializedName("level")
    val level: String = "",
    @field:SerializedName("name")
    val name: String = "",
    @field:SerializedName("progress")
    val info: InfoModel = InfoModel(),
    @field:SerializedName("config")
    val config: ConfigModel = ConfigModel(),
) : Parcelable {
    /** 等级详细信息摘要类 */
    data class InfoModel(
        @field:SerializedName("now_level")
        val nowLevel: String = "",
        @field:SerializedName("next_level")
        val nextLevel: String = "",
        @field:SerializedName("now_exp")
        val nowExp: Long = 0,
        @field:SerializedName("next_exp")
        val nextExp: Long = 0,
    ) : Parcelable {
        /**
         * Returns 0 because none of these models carry file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(nowLevel)
            dest.writeString(nextLevel)
            dest.writeLong(nowExp)
            dest.writeLong(nextExp)
        }

        /**
         * The companion object is itself the creator and hands createFromParcel and newArray to
         * LevelInfoModelCreator.
         */
        companion object CREATOR : Parcelable.Creator<InfoModel> by LevelInfoModelCreator()
    }

    /** 等级配置 */
    data class ConfigModel(
        @field:SerializedName("icon")
        val icon: String = "",
        @field:SerializedName("style")
        val style: StyleModel = StyleModel(),
        @field:SerializedName("name")
        val name: String = "",
        @field:SerializedName("bg_img")
        val bgImg: String = "",
        @field:SerializedName("enter_icon")
        val enterIcon: String = "",
        @field:SerializedName("home_img")
        val homeImg: String = "",
        /** 等级特权 */
        @field:SerializedName("privileges")
        val privileges: List<PrivilegeModel> = listOf(),
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(icon)
            // Style is written inline with no marker, so the reader must take its three strings
            // right after icon.
            style.writeToParcel(dest, flags)
            dest.writeString(name)
            dest.writeString(bgImg)
            dest.writeString(enterIcon)
            dest.writeString(homeImg)
            // The count goes before the elements so the reader knows how many PrivilegeModel
            // entries follow; an empty list writes only 0.
            dest.writeInt(privileges.size)
            privileges.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<ConfigModel> by ConfigModelCreator()
    }

    /** 特权词条 */
    data class PrivilegeModel(
        /** 特权名称 */
        @field:SerializedName("name")
        val name: String = "",
        /** 特权图标 */
        @field:SerializedName("icon")
        val icon: String = "",
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(icon)
        }

        companion object CREATOR : Parcelable.Creator<PrivilegeModel> by PrivilegeModelCreator()
    }

    /** 等级样式摘要类 */
    data class StyleModel(
        @field:SerializedName("iconColor")
        val iconColor: String = "#606060",
        @field:SerializedName("nicknameColor")
        val nicknameColor: String = "#AE4ACF",
        @field:SerializedName("daysColor")
        val daysColor: String = "#AE4ACF",
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The order iconColor, nicknameColor, daysColor matches the three reads in
         * StyleModelCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(iconColor)
            dest.writeString(nicknameColor)
            dest.writeString(daysColor)
        }

        companion object CREATOR : Parcelable.Creator<StyleModel> by StyleModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(level)
        dest.writeString(name)
        // Info and then config are appended inline, making the whole tree one flat sequence. With
        // two privileges, that is 2 + 2 + 8 + 4 = 16 strings, plus two longs and one int for the
        // privilege count.
        info.writeToParcel(dest, flags)
        config.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelModel> = LevelModelCreator()
    }
}
