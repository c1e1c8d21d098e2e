package app.camera.util

import app.annotations.NameAlias

/**
 * The comment field is optional and defaults to null; name and version are required.
 */
data class Creator(
    @field:NameAlias("name") val name: String,
    @field:NameAlias("version") val version: String,
    @field:NameAlias("comment") val comment: String? = null
)
