/*
 * Gson-mapped sign-in settings: a top-level is_sign flag plus per-day entries, each with its own
 * flag and rewards.
 */
package app.task

import com.google.gson.annotations.SerializedName

class SignConfig {

    @SerializedName("is_sign")
    var sign = 0

    @SerializedName("sign_info")
    var config: List<ConfigModel> = emptyList()

    data class ConfigModel(
        @SerializedName("days")
        var days: Int = 0,

        @SerializedName("is_sign")
        var sign: Int = 0,

        @SerializedName("rewards")
        var prizes: List<SignInPrizeModel> = emptyList()
    )
}
