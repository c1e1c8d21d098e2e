package app.chat.model2

import TxaJ5.zi
import java.io.Serializable

/**
 * Only img is declared here. Other fields come from RoomJumpInfo.
 */
data class CommonBannerModel(
    @zi("img")
    var img: String = ""
):RoomJumpInfo(),Serializable
