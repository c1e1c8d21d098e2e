/*
 * Reads the msg_seq value into messageId, which stays empty when the key is absent.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class MessageIdModel {
    @SerializedName("msg_seq")
    var messageId: String = ""
}
