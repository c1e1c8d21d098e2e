/*
 * Holds the live-room info response as Gson reads it, with one nullable section per top-level JSON
 * key: user, guild, today's stats, room settings and room info. Every constructor parameter has a
 * default, so Kotlin generates a no-arg constructor, and Gson leaves a default in place when the
 * JSON omits a key. The annotation targets the backing field because Gson reflects over fields,
 * not Kotlin properties.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import app.model.UserLevelModel
import app.user2.UserProfile
import java.io.Serializable

data class InfoModel(
    @field:SerializedName("user_info") var user: User? = null,
    @field:SerializedName("guilds_info") var guild: Guild? = null,
    @field:SerializedName("today_stats") var today: Today? = null,
    @field:SerializedName("room_setting") var setting: RoomSetting? = null,
    @field:SerializedName("room_info") var room: Room? = null,
) : Serializable {

    data class Guild(
        @field:SerializedName("id") var id: Int = 0,
        @field:SerializedName("guild_code") var guildCode: String = "",
        @field:SerializedName("room_id") var roomId: Int = 0,
        @field:SerializedName("guild_name") var guildName: String = "",
        @field:SerializedName("introduction") var introduction: String = "",
        @field:SerializedName("notification") var notification: String = "",
        @field:SerializedName("guild_master_uid") var guildMasterId: Int = 0,
        @field:SerializedName("guild_member_num") var guildMemberCount: Int = 0,
    ) : Serializable

    data class Room(
        @field:SerializedName("id") var roomId: String = "",
        @field:SerializedName("room_intro") var intro: String = "",
    ) : Serializable

    /**
     * Each cap sits beside its current count: adminCount against adminMaxLimit, and banCount
     * against banMaxLimit.
     */
    data class RoomSetting(
        @field:SerializedName("room_admin_max_limit") var adminMaxLimit: Int = 0,
        @field:SerializedName("admin_total") var adminCount: Int = 0,
        @field:SerializedName("room_ban_user_max_limit") var banMaxLimit: Int = 0,
        @field:SerializedName("ban_total") var banCount: Int = 0,
    ) : Serializable

    /**
     * The party amounts use Long to hold larger totals. The durations stay strings, kept exactly
     * as the server formats them.
     */
    data class Today(
        @field:SerializedName("party_income") var partyIncome: Long = 0,
        @field:SerializedName("party_flow") var partyPersonalFlow: Long = 0,
        @field:SerializedName("party_room_flow") var partyRoomFlow: Long = 0,
        @field:SerializedName("party_duration") var partyDuration: String = "",
        @field:SerializedName("income") var income: Int = 0,
        @field:SerializedName("visitor_count") var visitor: Int = 0,
        @field:SerializedName("inc_fans_count") var newFans: Int = 0,
        @field:SerializedName("total_up_time") var upTime: String = "",
    ) : Serializable

    /**
     * Gson also maps the inherited UserProfile fields. The class does not declare Serializable
     * itself, so Java serialization of a non-null user depends on UserProfile.
     */
    data class User(
        @field:SerializedName("anchor_growth_level") var anchorlevel: UserLevelModel? = null,
        @field:SerializedName("role") var role: Int = 0,
        @field:SerializedName("is_sign") var isSign: Int = 0,
    ) : UserProfile()

}
