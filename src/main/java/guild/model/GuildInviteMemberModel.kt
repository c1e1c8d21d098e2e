package guild.model

import app.annotations.JsonAnnotations
import app.user2.UserProfile

/**
 * guildId is read from guild_room_id, not from an id key.
 */
data class GuildInviteMemberModel(
	@JsonAnnotations.NameAlias("guild_room_id")
	var guildId: Int = 0
) : UserProfile()
