/*
 * Extends the shared user profile with noble status, current room, online state, signature, follow
 * state and recent dynamics, all parsed by Gson.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import app.comment.DynamicModel
import app.model.NowRoom
import app.model.UserNobleModel

class UserProfile : app.user2.UserProfile() {

    @SerializedName("user_noble")
    var noble: UserNobleModel? = null

    @SerializedName("now_room_info")
    var room: NowRoom? = null

    /**
     * The defaults of 2 here and -1 for follow remain when the JSON omits those keys.
     */
    @SerializedName("isOnline")
    var online = 2

    @SerializedName("signature")
    var signature = ""

    @SerializedName("is_follow")
    var follow = -1

    @SerializedName("new_dynamic")
    var dynamicList = listOf<DynamicModel>()
}
