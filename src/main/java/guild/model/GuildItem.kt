/*
 * A user profile that also carries the guild_room_id value as guildId.
 */
package guild.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

data class GuildItem(
	@SerializedName("guild_room_id")
	var guildId: Int = 0
) : UserProfile()
