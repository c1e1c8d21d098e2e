package events

/** The guild's name, introduction and notice were changed with /guild/change_guild_info. */
class GuildInfoModel(val name: String?, val introduction: String?, val notification: String?)
