/*
 * Holds the room-entry payload that Gson decodes: a User part, which extends UserProfile with
 * entry car, banner and avatar frame fields, and a Room part with the user count.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile
import com.calmedor.live.modules.live.model.AvatarFrameModel

/**
 * The defaults mean a missing user_info or room_info gives an empty User or Room, not null.
 */
data class  RoomEnterModel(
    @SerializedName("user_info")
    val user: User = User(),

    @SerializedName("room_info")
    val room: Room = Room()
){
    /**
     * User
     *
     * @property enterRoomCart 入场卡车动画
     * @property carIsFull 卡车是否满载
     * @property enterBanner 入场滚动字幕
     * @property enterBannerMode 入场滚动字幕滚动方式
     * @constructor Create User
     */
    data class User(
        @SerializedName("enter_room_cart")
        var enterRoomCart: String = "",

        @SerializedName("car_is_full")
        val carIsFull: Int = 1,

        @SerializedName("enter_room_tx")
        val enterBanner: String = "",

        @SerializedName("banner_show_mode")
        val enterBannerMode: String = "fade",

        @SerializedName("avatar_frame")
        val avatarFrame: AvatarFrameModel = AvatarFrameModel()
    ) : UserProfile()

    /**
     * userCount falls back to 0 when user_count is absent.
     */
    data class Room(
        @SerializedName("user_count")
        val userCount: Long = 0
    )
}
