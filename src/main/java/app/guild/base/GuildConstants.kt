/*
 * Shared keys for the guild screens: the GUILD_* strings name the top-level tabs, and the APPLY_*
 * integers name the application filter tabs.
 */
package app.guild.base

class GuildConstants private constructor() {

    companion object {
        /**
         * 成员管理-成员
         */
        const val GUILD_MEMBER = "GUILD_MEMBER"

        /**
         * 成员管理-数据
         */
        const val GUILD_DATA = "GUILD_DATA"

        /**
         * 直播间
         */
        const val GUILD_ROOM = "GUILD_ROOM"

        const val APPLY_ALL = 0


        const val APPLY_IN = 1

        const val APPLY_REJECT = 2
    }
}
