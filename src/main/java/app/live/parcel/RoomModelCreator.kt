package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import app.room.model.LiveRoomTypes
import com.calmedor.live.modules.live.model.ChatSettingModel
import com.calmedor.live.modules.live.model.GiveGiftModel
import com.calmedor.live.modules.live.model.LiveCateModel
import com.calmedor.live.modules.live.model.LiveFeeConfigModel
import com.calmedor.live.modules.live.model.LiveMusicConfigModel
import com.calmedor.live.modules.live.model.LivePaymentModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.model.RoomModel
import com.calmedor.live.modules.live.model.UserModel

/**
 * Reads fields in a fixed order and with fixed types. The writer must write the same sequence, or
 * every later read is shifted.
 */
class RoomModelCreator : Parcelable.Creator<RoomModel> {
    override fun createFromParcel(parcel: Parcel): RoomModel {
        // Nested models are read inline through their own CREATOR, so this code reads no null
        // marker before them.
        return RoomModel(
            id = parcel.readInt(),
            uuid = parcel.readString(),
            title = parcel.readString(),
            cover = parcel.readString(),
            notice = parcel.readString(),
            password = parcel.readString(),
            status = parcel.readInt(),
            nickname = parcel.readString(),
            region = parcel.readString(),
            tag = parcel.readString(),
            url = parcel.readString(),
            address = parcel.readString(),
            createdAt = parcel.readLong(),
            extra = parcel.readString(),
            share = parcel.readString(),
            player = parcel.readString(),
            level = parcel.readInt(),
            userCount = parcel.readInt(),
            boomVolume = parcel.readLong(),
            cate = LiveCateModel.CREATOR.createFromParcel(parcel),
            chatSetting = ChatSettingModel.CREATOR.createFromParcel(parcel),
            isLocked = parcel.readInt() != 0,
            audioVolume = parcel.readInt(),
            audioQuality = parcel.readInt(),

            recommendWeight = parcel.readLong(),
            gameStage = parcel.readSerializable() as LiveRoomTypes.GameStageModel?,
            boomColor = parcel.readString(),
            boomIcon = parcel.readString(),
            author = UserModel.CREATOR.createFromParcel(parcel),
            mics = ArrayList<MicModel>().also {
                // The int before the mic entries is their count. A count of zero or less gives an
                // empty list, because repeat then runs zero times.
                repeat(times = parcel.readInt()) { _ ->
                    it.add(MicModel.CREATOR.createFromParcel(parcel))
                }
            },
            music = LiveMusicConfigModel.CREATOR.createFromParcel(parcel),
            fee = LiveFeeConfigModel.CREATOR.createFromParcel(parcel),
            payment = LivePaymentModel.CREATOR.createFromParcel(parcel),

            rankType = parcel.readInt(),
            gifts = ArrayList<GiveGiftModel>().also {
                // Gifts come last and use the same layout as mics: a count, then that many
                // entries.
                repeat(times = parcel.readInt()) { _ ->
                    it.add(GiveGiftModel.CREATOR.createFromParcel(parcel))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<RoomModel?> = arrayOfNulls(size)
}
