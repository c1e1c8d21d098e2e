package app.chat.model2

import TxaJ5.zi
import app.user.BaseUserProfile

/**
 * self and follow are Int flags that default to 0.
 */
class UserStats : BaseUserProfile() {

    @zi("is_myself")
    var self = 0

    @zi("is_follow")
    var follow = 0

    @zi("fans_num")
    var fansCount = 0

}
