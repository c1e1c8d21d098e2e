package guild.model

import app.annotations.JsonAnnotations
import app.model.CountryModel
import app.model.ThemeConfig
import app.user2.UserProfile
import java.io.Serializable

//申请成为工会主返回
open class GuildApplication : Serializable {
	/**
	 * The guilds key maps to a single GuildInfo. It stays null when the response leaves it out, as
	 * master does.
	 */
	@JsonAnnotations.NameAlias("guilds")
	var guild: GuildInfo? = null //工会信息

	@JsonAnnotations.NameAlias("master_info")
	var master: GuildMaster? = null

	@JsonAnnotations.NameAlias("apply_status")
	var status = 0

	class GuildInfo : Serializable {
		@JsonAnnotations.NameAlias("guild_member_num")
		var count = 0

		@JsonAnnotations.NameAlias("country_info")
		var country: CountryModel? = null

		/**
		 * guildId is a Long, while masterUid and roomId are Int.
		 */
		@JsonAnnotations.NameAlias("id")
		var guildId: Long = 0L

		@JsonAnnotations.NameAlias("guild_master_uid")
		var masterUid = 0

		@JsonAnnotations.NameAlias("guild_rank")
		var rank = 0

		@JsonAnnotations.NameAlias("room_id")
		var roomId = 0

		@JsonAnnotations.NameAlias("guild_code")
		var code = ""

		@JsonAnnotations.NameAlias("guild_name")
		var name = ""

		@JsonAnnotations.NameAlias("introduction")
		var introduction = ""

		@JsonAnnotations.NameAlias("notification")
		var notification = ""

		/**
		 * guild_level is kept as text, so compare it as a string rather than a number.
		 */
		@JsonAnnotations.NameAlias("guild_level")
		var level = ""

		@JsonAnnotations.NameAlias("guild_level_img")
		var guildLevelImg = ""

		@JsonAnnotations.NameAlias("face_url")
		var faceUrl = ""
	}

	/**
	 * Declaring Serializable here keeps the master serializable along with the enclosing
	 * GuildApplication.
	 */
	class GuildMaster : UserProfile(), Serializable {
		@JsonAnnotations.NameAlias("good_id_bo")
		var niceNumber: ThemeConfig? = null
	}

}
