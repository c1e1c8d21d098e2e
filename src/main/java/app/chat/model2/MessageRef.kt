package app.chat.model2

import json.JsonField

/**
 * The JSON key msg_seq fills messageId.
 */
class MessageRef {

    @JsonField("msg_seq")
    var messageId = ""
}
