/*
 * Mutable holder for one conversation entry, with every field defaulting to an empty string or
 * zero.
 */
package app.chat.model2

class Conversation(
    var conversationID: String = "",
    var id: String = "",
    var faceUrl: String = "",
    var name: String = "",
    var content: CharSequence = "",
    var datetime: String = "",
    var unReadCount: Int = 0,
    var type: Int = 0,
    var recvOpt: Int = 0,
    var orderKey: Long = 0,
) {

}
