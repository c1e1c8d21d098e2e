package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * Defaults to an empty map when the i18n field is absent.
 */
data class SignalingPlatformWarnModel(
    @JsonAnnotations.NameAlias(value = ["i18n"])
    var i18n: Map<String, String> = mapOf()
)
