/*
 * Models level progress read from JSON: a current level, a next level, and an optional award on
 * the next level. Each part is parcelable. Each class writes its fields in a fixed order, and the
 * creator in its companion has to read them back in exactly that order. Every constructor
 * parameter has a default, so each class can be built with no arguments.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DailyStarModel(
    @field:SerializedName("cur_level")
    val currLevel: Level = Level(),
    @field:SerializedName("next_level")
    val nextLevel: NextLevel = NextLevel()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both levels are written inline by their own writeToParcel, not through writeParcelable. No
     * class name is stored, so DailyStarModelCreator must read a Level and then a NextLevel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.currLevel.writeToParcel(parcel, flags)
        this.nextLevel.writeToParcel(parcel, flags)
    }

    class Level(
        @field:SerializedName("img")
        val img: String = "",
        @field:SerializedName("level")
        val level: Int = 0,
        @field:SerializedName("exp")
        val exp: Int = 0,
        @field:SerializedName("gradient_color")
        val gradientColor: List<String> = emptyList()
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.img)
            parcel.writeInt(this.level)
            parcel.writeInt(this.exp)
            // writeStringList writes the element count before the strings, so an empty gradient
            // list costs only one int.
            parcel.writeStringList(this.gradientColor)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Level> = LevelCreator()
        }
    }

    data class NextLevel(
        @field:SerializedName("img")
        val img: String = "",
        @field:SerializedName("level")
        val level: Int = 0,
        @field:SerializedName("exp")
        val exp: Int = 0,
        @field:SerializedName("gradient_color")
        val gradientColor: List<String> = emptyList(),
        @field:SerializedName("award")
        val award: Award? = null
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.img)
            parcel.writeInt(this.level)
            parcel.writeInt(this.exp)
            parcel.writeStringList(this.gradientColor)
            // A flag marks whether an award follows
            if (award == null) {
                // Zero tells the reader to leave award null and read nothing further for this
                // level.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                award.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NextLevel> = NextLevelCreator()
        }
    }

    data class Award(
        @field:SerializedName("type")
        val type: Int = 0,
        @field:SerializedName("num")
        val num: String = ""
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * AwardCreator reads an int and then a string with a non-null assertion, matching this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.type)
            parcel.writeString(this.num)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Award> = AwardCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyStarModel> = DailyStarModelCreator()
    }
}
