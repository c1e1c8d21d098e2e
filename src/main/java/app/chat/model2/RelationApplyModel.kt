/*
 * Gson model for one apply_id, left empty when the key is absent.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class RelationApplyModel(
    @field:SerializedName("apply_id")
    var applyId: String = ""
) {

}
