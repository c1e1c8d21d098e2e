package app.event

import app.annotations.NameAlias

/**
 * imUserId defaults to an empty string, never null, and is mapped under im_user_id.
 */
data class C2COpenChatEvent(
    @NameAlias("im_user_id")
    val imUserId: String = ""
)
