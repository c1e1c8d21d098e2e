/*
 * Mutable holder pairing a tag string with a conversation id, both empty by default.
 */
package app.event3

class ConversationTag constructor(var tag: String = "", var conversationId: String = "")
