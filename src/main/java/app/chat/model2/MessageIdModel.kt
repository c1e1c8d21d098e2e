package app.chat.model2

import app.annotations.JsonAnnotations.SerialName

class MessageIdModel {
    /**
     * msg_seq is exposed as messageId and kept as a String.
     */
    @SerialName("msg_seq")
    var messageId: String = ""
}
