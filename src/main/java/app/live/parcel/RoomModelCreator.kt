/*
 * Rebuilds a RoomModel from a Parcel by reading every field in one fixed sequence. First come
 * primitives and strings, then nested models through their own creators, a serialized game stage,
 * and count-prefixed mic and gift lists. Each nested creator consumes bytes from the same parcel,
 * so its place in the sequence is part of the format. Inserting, removing or reordering any read
 * shifts every later field.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.ChatSettingModel
import com.calmedor.live.modules.live.model.GiveGiftModel
import com.calmedor.live.modules.live.model.LiveCateModel
import com.calmedor.live.modules.live.model.LiveFeeConfigModel
import com.calmedor.live.modules.live.model.LiveMusicConfigModel
import com.calmedor.live.modules.live.model.LivePaymentModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.model.RoomModel
import com.calmedor.live.modules.live.model.UserModel
import app.room.model.GameStageModel

class RoomModelCreator : Parcelable.Creator<RoomModel> {
    /**
     * Every readString()!! throws if a null string was written. The readSerializable() cast fails
     * if the stored object is null or of another type. autoUpMic treats any nonzero int as true,
     * so 0 gives false and 1 or 2 give true.
     */
    override fun createFromParcel(parcel: Parcel): RoomModel {
        return RoomModel(
            pass = parcel.readInt(),
            roomId = parcel.readString()!!,
            roomUserId = parcel.readString()!!,
            roomUserCode = parcel.readString()!!,
            nickname = parcel.readString()!!,
            headimgurl = parcel.readString()!!,
            sex = parcel.readInt(),
            roomCode = parcel.readString()!!,
            roomName = parcel.readString()!!,
            roomCover = parcel.readString()!!,
            backImgId = parcel.readString()!!,
            backImg = parcel.readString()!!,
            hot = parcel.readLong(),
            rank = parcel.readString()!!,
            welcome = parcel.readString()!!,
            intro = parcel.readString()!!,
            followMaster = parcel.readInt(),
            isMySelf = parcel.readInt(),
            roomUserCount = parcel.readLong(),
            cate = LiveCateModel.CREATOR.createFromParcel(parcel),
            chatSetting = ChatSettingModel.CREATOR.createFromParcel(parcel),
            autoUpMic = parcel.readInt() != 0,
            allMembersMuted = parcel.readInt(),
            muteStatus = parcel.readInt(),

            muteExpiry = parcel.readLong(),
            voicePk = parcel.readSerializable() as GameStageModel,
            ticket = parcel.readString()!!,
            hostImUserId = parcel.readString()!!,
            self = kotlinx.parcelize.parcelableCreator<UserModel>().createFromParcel(parcel),
            micList = ArrayList<MicModel>().also {
                // The mic count is read first, then that many MicModel entries; a count of 3 reads
                // three, and a count of 0 or below leaves the list empty.
                repeat(times = parcel.readInt()) { _ ->
                    it.add(MicModel.CREATOR.createFromParcel(parcel))
                }
            },
            music = LiveMusicConfigModel.CREATOR.createFromParcel(parcel),
            liveFeeConfig = LiveFeeConfigModelCreator().createFromParcel(parcel),
            livePayment = LivePaymentModel.CREATOR.createFromParcel(parcel),

            isFirstTimeEnter = parcel.readInt(),
            giftConfig = ArrayList<GiveGiftModel>().also {
                // The gift list is read last as a count followed by that many GiveGiftModel
                // entries, so the writer must also put it last.
                repeat(times = parcel.readInt()) { _ ->
                    it.add(GiveGiftModel.CREATOR.createFromParcel(parcel))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<RoomModel?> = arrayOfNulls(size)
}
