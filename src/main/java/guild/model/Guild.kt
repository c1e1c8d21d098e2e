/*
 * Holds one guild as Gson parses it from JSON; each property reads a snake_case key and keeps its
 * default when that key is absent.
 */
package guild.model

import app.model.CountryModel
import com.google.gson.annotations.SerializedName

/**
 * Two names differ from their keys: sort reads guild_rank and count reads guild_member_num;
 * country and master stay null when they are missing.
 */
data class Guild(

    @SerializedName("guild_id")
    var guildId: Long = 0,
    @SerializedName("guild_rank")
    var sort: Int = 0,
    @SerializedName("guild_level")
    var guildLevel: String = "",
    @SerializedName("guild_level_img")
    var guildLevelImg: String = "",
    @SerializedName("face_url")
    var faceUrl: String = "",
    @SerializedName("guild_code")
    var guildCode: String = "",
    @SerializedName("guild_name")
    var guildName: String = "",
    @SerializedName("guild_member_num")
    var count: Int = 0,
    @SerializedName("country_info")
    var country: CountryModel? = null,
    @SerializedName("master_user_info")
    var master: UserInfo? = null,
    @SerializedName("apply_status")
    var applyStatus: Int = 0,
)
