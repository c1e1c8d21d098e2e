/*
 * Gson payload for a gift event, nesting one sender, any number of receivers and a
 * SignalingGiftModel with icon and count.
 */
package app.signaling.model

import app.chat.model2.UserInfoModel
import com.google.gson.annotations.SerializedName

data class SignalingGiveGiftModel(
    /** 送礼用户 */
    @SerializedName("from_user_info")
    var fromUser: UserInfoModel = UserInfoModel(),
    /** 把礼物送给几个用户 */
    @SerializedName("to_user_list")
    val userList: List<UserInfoModel> = listOf(),
    /** 礼物属性 */
    @SerializedName("gift")
    var gift: SignalingGiftModel = SignalingGiftModel(),
)
