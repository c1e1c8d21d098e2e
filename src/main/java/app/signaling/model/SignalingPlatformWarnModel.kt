/*
 * Gson payload holding one string-to-string map read from the "i18n" key.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingPlatformWarnModel(
    @SerializedName("i18n")
    var i18n: Map<String, String> = mapOf()
)
