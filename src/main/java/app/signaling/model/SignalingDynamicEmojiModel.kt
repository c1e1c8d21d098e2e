package app.signaling.model

import app.annotations.JsonAnnotations
import app.room.model.LiveRoomTypes.EmojiItem

/**
 * The emoji is read from the key "emjio", so the alias must match the payload exactly.
 */
data class SignalingDynamicEmojiModel(@field:JsonAnnotations.NameAlias(value = "user_info") var user: SignalingUserModel = SignalingUserModel(),@field:JsonAnnotations.NameAlias(value = "emjio") var emoji: EmojiItem = EmojiItem()) {
    
}
