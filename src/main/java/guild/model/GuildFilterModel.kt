package guild.model

/** One period of the guild master's agent filter: its id (1 today ... 7 last month) and title. */
data class GuildFilterModel(val id: Int, val title: String)
