package app.chat.model

import app.annotations.NameAlias

data class CommonModel(
    @NameAlias("msg")
    val msg: CharSequence = "",
) {

    /**
     * Log output uses the PublicChat prefix, not this class name.
     */
    override fun toString(): String = "PublicChatCommonModel(msg=$msg)"
}
