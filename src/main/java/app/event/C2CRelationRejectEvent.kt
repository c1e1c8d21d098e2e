/*
 * Gson maps key apply_id onto the mutable applyId field, default empty string.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class C2CRelationRejectEvent(
    @SerializedName("apply_id")
    var applyId: String = ""
)
