package app.signaling.model

import app.annotations.NameAlias
import com.calmedor.live.modules.live.model.AvatarFrameModel

/**
 * Every field has a default, so a missing key yields an empty string, and avatarFrame is a new
 * AvatarFrameModel rather than null.
 */
data class RoomUserAppearanceUpdateModel(
    @field:NameAlias("user_id") val userId: String = "",
    @field:NameAlias("im_user_id") val imUserId: String = "",
    @field:NameAlias("avatar_frame") val avatarFrame: AvatarFrameModel = AvatarFrameModel(),
    @field:NameAlias("mic_img") val micImg: String = ""
)
