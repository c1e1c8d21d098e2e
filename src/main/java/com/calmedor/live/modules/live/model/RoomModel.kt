/*
 * Holds one live room's data as returned in JSON and lets it travel between Android components as
 * a Parcelable. Gson fills the properties from the keys named in their annotations, and nested
 * settings, the current user, mic seats, music, fee, payment and gift data arrive as their own
 * models. writeToParcel flattens everything into a fixed sequence, handing nested models their own
 * writeToParcel calls. Reading back goes through the CREATOR from RoomModelCreator, which has to
 * consume values in the same order and with the same types as they are written here.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.RoomModelCreator
import app.room.model.GameStageModel

/**
 * The field: target puts each SerializedName on the Java backing field, which is where Gson's
 * reflection looks for JSON names.
 */
data class RoomModel(
    @field:SerializedName("is_pass_room") var pass: Int = 0,
    @field:SerializedName("id") val roomId: String = "",
    @field:SerializedName("uid") val roomUserId: String = "",
    @field:SerializedName("user_code") var roomUserCode: String = "",
    @field:SerializedName("nickname") var nickname: String = "",
    @field:SerializedName("headimgurl") var headimgurl: String = "",
    @field:SerializedName("sex") val sex: Int = 1,
    @field:SerializedName("numid") val roomCode: String = "",
    @field:SerializedName("room_name") var roomName: String = "",
    @field:SerializedName("room_cover") var roomCover: String = "",
    @field:SerializedName("room_background") var backImgId: String = "",
    @field:SerializedName("back_img") var backImg: String = "",
    @field:SerializedName("hot") var hot: Long = 0L,
    @field:SerializedName("rank") var rank: String = "99+",
    @field:SerializedName("room_welcome") val welcome: String = "",
    @field:SerializedName("room_intro") var intro: String = "",
    @field:SerializedName("is_follow_master") var followMaster: Int = 0,
    @field:SerializedName("is_myself") val isMySelf: Int = 0,
    @field:SerializedName("user_count") var roomUserCount: Long = 0L,
    @field:SerializedName("cate_info") var cate: LiveCateModel = LiveCateModel(),
    @field:SerializedName("chat_setting") var chatSetting: ChatSettingModel = ChatSettingModel(),
    @field:SerializedName("up_mic_first") var autoUpMic: Boolean = false,
    @field:SerializedName("is_all_ban_speak") var allMembersMuted: Int = 0,

    @field:SerializedName("ban_speak") var muteStatus: Int = 0,
    @field:SerializedName("ban_speak_expire") var muteExpiry: Long = 0L,

    @field:SerializedName("chat_pk_init") var voicePk: GameStageModel = GameStageModel(),
    @field:SerializedName("ticket") val ticket: String = "",
    @field:SerializedName("host_im_user_id") val hostImUserId: String = "",

    @field:SerializedName("user_info") val self: UserModel = UserModel(),
    @field:SerializedName("mic_list") var micList: List<MicModel> = ArrayList(),
    @field:SerializedName("music_config") val music: LiveMusicConfigModel = LiveMusicConfigModel(),

    @field:SerializedName("live_fee_config") val liveFeeConfig: LiveFeeConfigModel = LiveFeeConfigModel(),
    @field:SerializedName("live_payment") val livePayment: LivePaymentModel = LivePaymentModel(),
    @field:SerializedName("is_first_time_enter") val isFirstTimeEnter: Int = 0,
    @field:SerializedName("gift_before_leaving") val giftConfig: List<GiveGiftModel> = ArrayList(),
) : Parcelable {
    // Returning 0 reports that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // Parcel data has no keys, only position, so adding, removing or reordering a write here
    // breaks reading unless RoomModelCreator changes the same way.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pass)
        dest.writeString(roomId)
        dest.writeString(roomUserId)
        dest.writeString(roomUserCode)
        dest.writeString(nickname)
        dest.writeString(headimgurl)
        dest.writeInt(sex)

        dest.writeString(roomCode)
        dest.writeString(roomName)
        dest.writeString(roomCover)
        dest.writeString(backImgId)
        dest.writeString(backImg)
        dest.writeLong(hot)
        dest.writeString(rank)
        dest.writeString(welcome)
        dest.writeString(intro)
        dest.writeInt(followMaster)
        dest.writeInt(isMySelf)
        dest.writeLong(roomUserCount)

        // Nested models write their fields inline with no null marker; the non-null property types
        // keep a value present at every slot.
        cate.writeToParcel(dest, flags)
        chatSetting.writeToParcel(dest, flags)
        // Parcel has no boolean write in use here, so the flag goes out as an int, 1 for true and
        // 0 for false.
        dest.writeInt(if (autoUpMic) 1 else 0)
        dest.writeInt(allMembersMuted)
        dest.writeInt(muteStatus)
        dest.writeLong(muteExpiry)
        // Unlike the other nested models, voicePk goes through Java serialization, so its parcel
        // bytes depend on GameStageModel staying Serializable.
        dest.writeSerializable(voicePk)
        dest.writeString(ticket)
        dest.writeString(hostImUserId)

        self.writeToParcel(dest, flags)
        // A list is written as its size followed by each element: three mic seats give an int 3
        // and three entries, and an empty list writes only 0.
        dest.writeInt(micList.size)
        for (listModel in micList) {
            listModel.writeToParcel(dest, flags)
        }

        music.writeToParcel(dest, flags)

        liveFeeConfig.writeToParcel(dest, flags)
        livePayment.writeToParcel(dest, flags)

        dest.writeInt(isFirstTimeEnter)

        // The gift list uses the same size-then-elements layout as micList.
        dest.writeInt(giftConfig.size)
        for (listModel in giftConfig) {
            listModel.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Android Parcelable runtime
         * looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomModel> = RoomModelCreator()
    }
}
