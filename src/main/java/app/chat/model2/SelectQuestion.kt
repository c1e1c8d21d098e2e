package app.chat.model2

import json.JsonField

class SelectQuestion {

    @JsonField("title")
    var title = ""

    @JsonField("keys")
    var keys = ""

    @JsonField("options")
    var options = listOf<OptionItem>()


    class OptionItem {

        // Has no JsonField, so it holds local selection state only.
        var isSelected = false

        @JsonField("value")
        var value = ""

        // The JSON key "title" fills name.
        @JsonField("title")
        var name = ""

        // Stays -1 until a position is assigned.
        var pos = -1
    }
}
