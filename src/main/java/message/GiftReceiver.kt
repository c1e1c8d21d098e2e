package message

import app.model.UserLevelModel

/**
 * A user picked to receive a gift in the gift panel.
 */
data class GiftReceiver(
    val userId: String,
    val headImg: String,
    val nickName: String,
    val vipImg: UserLevelModel
)
