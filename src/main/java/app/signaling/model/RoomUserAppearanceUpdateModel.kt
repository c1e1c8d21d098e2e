/*
 * Gson-mapped signaling payload that names a user by two ids and carries an avatar frame and a mic
 * image string. Missing fields fall back to empty strings and a default-constructed
 * AvatarFrameModel.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName
import com.calmedor.live.modules.live.model.AvatarFrameModel

data class RoomUserAppearanceUpdateModel(
    @field:SerializedName("user_id") val userId: String = "",
    @field:SerializedName("im_user_id") val imUserId: String = "",
    @field:SerializedName("avatar_frame") val avatarFrame: AvatarFrameModel = AvatarFrameModel(),
    @field:SerializedName("mic_img") val micImg: String = ""
)
