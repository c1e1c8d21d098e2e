package app.user2

import com.google.gson.annotations.SerializedName

/**
 * Token 信息
 */
data class TokenModel(
    @SerializedName("token")
    val token: String = ""
)
