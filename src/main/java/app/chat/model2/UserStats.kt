/*
 * Adds self, follow and fan-count fields to the shared user profile, each defaulting to 0.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class UserStats : UserProfile() {

    @SerializedName("is_myself")
    var self = 0

    @SerializedName("is_follow")
    var follow = 0

    @SerializedName("fans_num")
    var fansCount = 0

}
