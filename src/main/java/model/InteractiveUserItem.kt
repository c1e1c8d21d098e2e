package model

import app.user2.UserProfile
import com.google.gson.annotations.SerializedName

/** One user of /community/interactive_user_list: who interacted, and whether I follow them (1 = yes). */
data class InteractiveUserItem(
    @SerializedName("user") var user: UserProfile? = null,
    @SerializedName("is_my_self") var isMySelf: Int = 0,
    @SerializedName("is_follow") var isFollow: Int = 0,
)
