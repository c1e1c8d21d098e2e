/*
 * Holds a mutable apply id, serialized by Gson as apply_id, default empty.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class C2CRelationApplyEvent(
    @SerializedName("apply_id")
    var applyId: String = ""
)
