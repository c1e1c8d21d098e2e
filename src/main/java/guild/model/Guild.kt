package guild.model

import app.model.CountryModel

/**
 * Every field has a default, so a Guild can be built empty; JSON keys differ from property names,
 * e.g. guild_rank fills sort.
 */
data class Guild(

    @SerializedNames.JsonName("guild_id")
    var guildId: Long = 0,
    @SerializedNames.JsonName("guild_rank")
    var sort: Int = 0,
    @SerializedNames.JsonName("guild_level")
    var guildLevel: String = "",
    @SerializedNames.JsonName("guild_level_img")
    var guildLevelImg: String = "",
    @SerializedNames.JsonName("face_url")
    var faceUrl: String = "",
    @SerializedNames.JsonName("guild_code")
    var guildCode: String = "",
    @SerializedNames.JsonName("guild_name")
    var guildName: String = "",
    @SerializedNames.JsonName("guild_member_num")
    var count: Int = 0,
    @SerializedNames.JsonName("country_info")
    var country: CountryModel? = null,
    @SerializedNames.JsonName("master_user_info")
    var master: UserInfo? = null,
    @SerializedNames.JsonName("apply_status")
    var applyStatus: Int = 0,
)
