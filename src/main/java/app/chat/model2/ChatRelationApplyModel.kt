package app.chat.model2

import com.google.gson.annotations.SerializedName

data class ChatRelationApplyModel(
    @field:SerializedName("apply_id")
    var applyId: String = ""
) {

}
