package app.chat.model2

import json.JsonField

data class ChatRelationApplyModel(
    @field:JsonField("apply_id")
    var applyId: String = ""
) {

}
