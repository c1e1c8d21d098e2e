/*
 * Holds one mic seat's state, mapped from JSON keys through Gson's SerializedName, and flattens it
 * into an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order. The nested user and room
 * are each preceded by an int presence flag, and Room parcels its own id the same way.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description 麦位
 */
data class MicModel(
    @SerializedName("placeholder") val placeholder: String = "",
    @SerializedName("remark") val remark: String = "",
    @SerializedName("position") val position: Int = -1,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("mic_open_sound") var micOpenSound: Boolean = true,
    @SerializedName("person_open_sound") var personOpenSound: Boolean = true,
    @SerializedName("is_open_camera") var isOpenCamera: Boolean = false,
    @SerializedName("is_subscribed") var isSubscribed: Boolean = false,
    @SerializedName("user_info") var user: MicUserModel? = null,
    @SerializedName("is_vip_position") val isVip: Int = 0,
    @SerializedName("room_info") val room: Room? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans go out as 1 or 0 ints and come back true for any nonzero value; this sequence is
     * the format CREATOR reads, so adding or reordering a field means changing both sides
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(placeholder)
        writeString(remark)
        writeInt(position)
        writeInt(status)
        writeInt((if (micOpenSound) 1 else 0))
        writeInt((if (personOpenSound) 1 else 0))
        writeInt((if (isOpenCamera) 1 else 0))
        writeInt((if (isSubscribed) 1 else 0))
        // Inside with(dest), this is the Parcel, so the seat's user is reached through
        // this@MicModel; copying the mutable var into a local lets the null check smart-cast it.
        val user = this@MicModel.user
        // A 0 marks a missing user and nothing follows it; a 1 is followed by the user's own
        // parcel data.
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
        writeInt(isVip)
        // room is a val, so it smart-casts here without a local copy.
        if (room == null) {
            writeInt(0)
        } else {
            writeInt(1)
            room.writeToParcel(this, flags)
        }
    }

    data class Room(
        @SerializedName("id")
        val roomId: String = ""
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(roomId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Room> = object : Parcelable.Creator<Room> {
                // roomId is a non-null String written with writeString, so the !! read holds for
                // parcels made by writeToParcel.
                override fun createFromParcel(source: Parcel): Room = Room(
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<Room?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicModel> = object : Parcelable.Creator<MicModel> {
            // Arguments are evaluated left to right, so each read takes the next value in write
            // order; for example, the seventh readInt is the user flag and decides whether
            // MicUserModel's creator reads further.
            override fun createFromParcel(source: Parcel): MicModel = MicModel(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else MicUserModel.CREATOR.createFromParcel(source),
                source.readInt(),
                if (source.readInt() == 0) null else Room.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<MicModel?> = arrayOfNulls(size)
        }
    }
}
