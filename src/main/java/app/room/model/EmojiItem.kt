/*
 * Gson-mapped emoji entry whose child list holds further entries of the same type, so entries can
 * nest as a tree.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

class EmojiItem {

    @SerializedName("id") var id: Long = 0
    @SerializedName("is_public") var isPublic: Int = 0
    @SerializedName("pid") var pid: Long = 0
    /**
     * The JSON key t_length is exposed as time.
     */
    @SerializedName("t_length") var time: Long = 0
    @SerializedName("emoji") var emoji: String = ""
    @SerializedName("dynamic_emoji") var dynamicEmoji: String = ""
    @SerializedName("child") var child: List<EmojiItem> = emptyList()


}
