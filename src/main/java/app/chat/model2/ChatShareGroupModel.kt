/*
 * Gson model of a shared group; JSON groupId, groupFaceUrl and groupName fill renamed properties.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class ChatShareGroupModel(
    @SerializedName("groupId")
    var imGroupId: String = "",
    @SerializedName("groupFaceUrl")
    var faceUrl: String = "",
    @SerializedName("groupName")
    var name: String = "",
)
