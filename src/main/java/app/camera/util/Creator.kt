/*
 * Holds a creator's name, version and optional comment, which Gson maps to JSON fields of the same
 * names.
 */
package app.camera.util

import com.google.gson.annotations.SerializedName

data class Creator(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("version") val version: String,
    @field:SerializedName("comment") val comment: String? = null
)
