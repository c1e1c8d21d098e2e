package app.signaling.model

import app.annotations.JsonAnnotations
import app.user2.UserProfile
import com.calmedor.live.modules.live.model.AvatarFrameModel

/**
 * Every property has a default, so the model can be built with no arguments. Note that User
 * defaults carIsFull to 1 and enterBannerMode to "fade", not zero or empty.
 */
data class  RoomEnterModel(
    @JsonAnnotations.NameAlias("user_info")
    val user: User = User(),

    @JsonAnnotations.NameAlias("room_info")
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
        @JsonAnnotations.NameAlias("enter_room_cart")
        var enterRoomCart: String = "",

        @JsonAnnotations.NameAlias("car_is_full")
        val carIsFull: Int = 1,

        @JsonAnnotations.NameAlias("enter_room_tx")
        val enterBanner: String = "",

        @JsonAnnotations.NameAlias("banner_show_mode")
        val enterBannerMode: String = "fade",

        @JsonAnnotations.NameAlias("avatar_frame")
        val avatarFrame: AvatarFrameModel = AvatarFrameModel()
    ) : UserProfile()

    /**
     * userCount is a Long that defaults to 0.
     */
    data class Room(
        @JsonAnnotations.NameAlias("user_count")
        val userCount: Long = 0
    )
}
