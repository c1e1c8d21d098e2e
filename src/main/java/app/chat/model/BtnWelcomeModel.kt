/*
 * Maps the JSON keys msg, user and enable onto a welcome-button chat message.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class BtnWelcomeModel(
    @SerializedName("msg")
    val msg: CharSequence,
    @SerializedName("user")
    val user: UserModel2,
    @SerializedName("enable")
    var enable: Boolean = true
) {

    /**
     * Overrides the data class default to print a PublicChat-prefixed name.
     */
    override fun toString(): String =
        "PublicChatBtnWelcomeModel(msg=$msg, user=$user, enable=$enable)"
}
