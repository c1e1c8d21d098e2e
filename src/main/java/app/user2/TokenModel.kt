package app.user2

import app.annotations.JsonAnnotations

/**
 * Token 信息
 */
data class TokenModel(
    @JsonAnnotations.NameAlias("token")
    val token: String = ""
)
