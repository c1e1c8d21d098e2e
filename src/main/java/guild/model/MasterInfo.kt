package guild.model

import TxaJ5.zi
import app.model.CountryModel

/**
 * Every field but country defaults to blank; country may be null.
 */
data class Master(
    @field:zi("id")
    var userId: String = "",
    @field:zi("user_code")
    var userCode: String = "",
    @field:zi("headimgurl")
    var headimgurl: String = "",
    @field:zi("nickname")
    var nickname: String = "",
    @field:zi("country_info")
    var country: CountryModel? = null,
)
