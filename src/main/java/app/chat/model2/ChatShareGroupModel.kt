package app.chat.model2

import annotations.JsonName

/**
 * Wire keys come from JsonName, so property names differ from JSON.
 */
data class ChatShareGroupModel(
    @JsonName("groupId")
    var imGroupId: String = "",
    @JsonName("groupFaceUrl")
    var faceUrl: String = "",
    @JsonName("groupName")
    var name: String = "",
)
