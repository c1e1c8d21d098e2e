/*
 * Wraps the user profile read from the JSON object's user key.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * 用户信息容器类
 */
class UserContainer {

    constructor()

    //用户信息
    @SerializedName("user")
    var user: UserProfile = UserProfile()
}
