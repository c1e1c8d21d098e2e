/*
 * Gson-mapped event carrying an apply id under key apply_id; empty by default.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class C2CRelationAgreeEvent(
    @SerializedName("apply_id")
    var applyId: String = ""
)
