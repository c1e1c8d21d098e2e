/*
 * Holds the live-room session data parsed by Gson from JSON keys and passed between Android
 * components as a Parcelable. Several derived getters read from the nested room model, such as its
 * category attr and the self user, so they follow whatever room currently holds. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. isFirstGive sits
 * outside the primary constructor, so it is written last and restored in the constructor body.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calmedor.live.modules.live.utils.LiveType

data class LiveModel(
    @SerializedName("room_id") var roomId: String = "",
    @SerializedName("room_uid") val roomUserId: String = "",
    @SerializedName("room_info") var room: RoomModel = RoomModel(),

    @SerializedName("live_id") val liveId: String = "",
    @SerializedName("streamer") val streamer: Int = 0,
    @SerializedName("user_id") val userId: String = "",

    // IM
    @SerializedName("im_user_id") val imUserId: String = "",
    @SerializedName("IM_UserSig") val imUserSig: String = "",
    @SerializedName("im_group_id") val imGroupId: String = "",
    @SerializedName("rtcAppId") val rtcAppId: String = "",
    @SerializedName("rtcUserSig") val rtcUserSig: String = "",
    @SerializedName("trtc_config") val trtcConfig: LiveConfigModel = LiveConfigModel(),

    @SerializedName("super_admin") var hasSuperAdmin: Int = 0,
    @SerializedName("recommend_top") var recommendTop: Int = 2,
    @SerializedName("room_connect_info") val connection: ConnectionModel = ConnectionModel(),
    @SerializedName("old_room_info")
    var oldRoom: Room = Room(),
) : Parcelable {

    /**
     * 直播间类型，如语音直播、视频直播
     */
    val attr: String
        get() = room.cate.attr

    /**
     * 直播间 ID，live_id 为空时使用 IM 群组 ID
     */
    val roomLiveId: String
        get() = if (liveId.isBlank()) imGroupId else liveId

    /**
     * 当前用户 ID
     */
    val selfUserId: String
        get() = room.self.userId

    /**
     * 当前用户的 IM ID
     */
    val selfUserIdWithIM: String
        get() = room.self.imUserId

    /**
     * isAdmin and isMaster read room.self on every access, so reassigning room changes them.
     */
    val isAdmin: Boolean
        get() = room.self.isAdmin
    val isMaster: Boolean
        get() = room.self.isMaster
    /** Set when the room opens: whether a give record (tb_give) exists for this user and room. */
    var isFirstGive: Boolean = false
    /**
     * isVideo and isVoice both map the same attr through LiveType.fromValue, so at most one of
     * them is true, and both are false for any other type.
     */
    val isVideo: Boolean
        get() = LiveType.fromValue(room.cate.attr) == LiveType.VIDEO //视频直播
    val isVoice: Boolean
        get() = LiveType.fromValue(room.cate.attr) == LiveType.VOICE //语音直播

    /**
     * Null strings read from the parcel become "" to match the non-null defaults. Nested models
     * are read through their creators at the same positions where writeToParcel wrote them inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        RoomModel.CREATOR.createFromParcel(parcel),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        LiveConfigModelCreator().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        ConnectionModel.CREATOR.createFromParcel(parcel),
        Room.CREATOR.createFromParcel(parcel)
    ) {
        // Read after all constructor arguments because writeToParcel writes it last.
        isFirstGive = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(roomUserId)
        // Nested models write their fields straight into this parcel without a class name, so the
        // reader has to call their creators directly at this position.
        room.writeToParcel(parcel, flags)
        parcel.writeString(liveId)
        parcel.writeInt(streamer)
        parcel.writeString(userId)
        parcel.writeString(imUserId)
        parcel.writeString(imUserSig)
        parcel.writeString(imGroupId)
        parcel.writeString(rtcAppId)
        parcel.writeString(rtcUserSig)
        trtcConfig.writeToParcel(parcel, flags)
        parcel.writeInt(hasSuperAdmin)
        parcel.writeInt(recommendTop)
        connection.writeToParcel(parcel, flags)
        oldRoom.writeToParcel(parcel, flags)
        // The Boolean is stored as an int: 1 for true, 0 for false; any non-zero value reads back
        // as true.
        parcel.writeInt(if (isFirstGive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through this companion, which must be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<LiveModel> {
        override fun createFromParcel(parcel: Parcel): LiveModel {
            return LiveModel(parcel)
        }

        override fun newArray(size: Int): Array<LiveModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Keeps only the id from the old_room_info object; if the key is absent, the default is "".
     */
    data class Room(@SerializedName("id") val roomId: String = "") : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(roomId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Room> {
            override fun createFromParcel(parcel: Parcel): Room {
                return Room(parcel)
            }

            override fun newArray(size: Int): Array<Room?> {
                return arrayOfNulls(size)
            }
        }
    }
}
