package app.chat.model

import app.annotations.NameAlias

/**
 * msg and user have no defaults; only enable is optional and mutable.
 */
data class BtnWelcomeModel(
    @NameAlias("msg")
    val msg: CharSequence,
    @NameAlias("user")
    val user: UserModel2,
    @NameAlias("enable")
    var enable: Boolean = true
) {

    override fun toString(): String =
        "PublicChatBtnWelcomeModel(msg=$msg, user=$user, enable=$enable)"
}
