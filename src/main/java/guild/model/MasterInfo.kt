/*
 * Maps a user record from JSON, renaming id to userId, with user code, headimgurl, nickname and an
 * optional country.
 */
package guild.model

import com.google.gson.annotations.SerializedName
import app.model.CountryModel

data class Master(
    @field:SerializedName("id")
    var userId: String = "",
    @field:SerializedName("user_code")
    var userCode: String = "",
    @field:SerializedName("headimgurl")
    var headimgurl: String = "",
    @field:SerializedName("nickname")
    var nickname: String = "",
    @field:SerializedName("country_info")
    var country: CountryModel? = null,
)
