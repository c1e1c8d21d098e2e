package app.chat.model2

/**
 * @Description 聊天用户信息
 */
data class ChatUserInformationModel(
        var icon: Int = -1,
        var desc: String = ""
)
