package app.live.model

import app.annotations.NameAlias
import app.model.UserLevelModel
import app.user2.UserProfile
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A section
 * missing from the source data stays null. Every nested type must stay Serializable, or
 * serializing this object throws NotSerializableException.
 */
data class InfoModel(
    @field:NameAlias("user_info") var user: User? = null,
    @field:NameAlias("guilds_info") var guild: Guild? = null,
    @field:NameAlias("today_stats") var today: Today? = null,
    @field:NameAlias("room_setting") var setting: RoomSetting? = null,
    @field:NameAlias("room_info") var room: Room? = null,
) : Serializable {

    data class Guild(
        @field:NameAlias("id") var id: Int = 0,
        @field:NameAlias("guild_code") var guildCode: String = "",
        @field:NameAlias("room_id") var roomId: Int = 0,
        @field:NameAlias("guild_name") var guildName: String = "",
        @field:NameAlias("introduction") var introduction: String = "",
        @field:NameAlias("notification") var notification: String = "",
        @field:NameAlias("guild_master_uid") var guildMasterId: Int = 0,
        @field:NameAlias("guild_member_num") var guildMemberCount: Int = 0,
    ) : Serializable

    /**
     * This id is a String while Guild.roomId is an Int, so convert one before comparing them.
     */
    data class Room(
        @field:NameAlias("id") var roomId: String = "",
        @field:NameAlias("room_intro") var intro: String = "",
    ) : Serializable

    /**
     * Each limit is paired with its current total. All four default to zero when absent.
     */
    data class RoomSetting(
        @field:NameAlias("room_admin_max_limit") var adminMaxLimit: Int = 0,
        @field:NameAlias("admin_total") var adminCount: Int = 0,
        @field:NameAlias("room_ban_user_max_limit") var banMaxLimit: Int = 0,
        @field:NameAlias("ban_total") var banCount: Int = 0,
    ) : Serializable

    /**
     * Duration and up-time are kept as raw strings and are not parsed here.
     */
    data class Today(
        @field:NameAlias("party_income") var partyIncome: Long = 0,
        @field:NameAlias("party_flow") var partyPersonalFlow: Long = 0,
        @field:NameAlias("party_room_flow") var partyRoomFlow: Long = 0,
        @field:NameAlias("party_duration") var partyDuration: String = "",
        @field:NameAlias("income") var income: Int = 0,
        @field:NameAlias("visitor_count") var visitor: Int = 0,
        @field:NameAlias("inc_fans_count") var newFans: Int = 0,
        @field:NameAlias("total_up_time") var upTime: String = "",
    ) : Serializable

    data class User(
        @field:NameAlias("anchor_growth_level") var anchorlevel: UserLevelModel? = null,
        @field:NameAlias("role") var role: Int = 0,
        @field:NameAlias("is_sign") var isSign: Int = 0,
    ) : UserProfile()

}
