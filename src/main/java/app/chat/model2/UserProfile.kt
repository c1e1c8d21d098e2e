package app.chat.model2

import TxaJ5.zi
import app.comment.DynamicModel
import app.model.NowRoom
import app.model.UserNobleModel
import app.user.BaseUserProfile

class UserProfile : BaseUserProfile() {

    /**
     * These fields keep their non-zero defaults (online 2, follow -1) until assigned, so neither
     * value can signal "unset".
     */
    @zi("user_noble")
    var noble: UserNobleModel? = null

    @zi("now_room_info")
    var room: NowRoom? = null

    @zi("isOnline")
    var online = 2

    @zi("signature")
    var signature = ""

    @zi("is_follow")
    var follow = -1

    @zi("new_dynamic")
    var dynamicList = listOf<DynamicModel>()
}
