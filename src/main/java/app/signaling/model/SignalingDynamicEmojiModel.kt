/*
 * Gson-mapped payload that pairs a user with an EmojiItem, read from the "user_info" and "emjio"
 * JSON keys.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName
import app.room.model.EmojiItem

data class SignalingDynamicEmojiModel(@field:SerializedName(value = "user_info") var user: SignalingUserModel = SignalingUserModel(),@field:SerializedName(value = "emjio") var emoji: EmojiItem = EmojiItem()) {
    
}
