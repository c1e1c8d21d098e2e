/*
 * Gson model that maps the msg_seq field to messageId, which is empty by default.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class MessageRef {

    @SerializedName("msg_seq")
    var messageId = ""
}
