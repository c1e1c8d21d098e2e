package app.chat.model

import app.annotations.NameAlias

data class ChatBulletinModel(
        @NameAlias("msg")
        val msg: CharSequence = ""
) {
    /**
     * The logged name reads PublicChatBulletinModel rather than the class name, so a rename must
     * update both.
     */
    override fun toString(): String {
        return "PublicChatBulletinModel(msg=$msg)"
    }
}
