/*
 * Gson-mapped reply to a guild master application, with an apply status plus nullable guild
 * details and master profile. Both nested types are Serializable, so the whole reply can go
 * through Java serialization.
 */
package guild.model

import com.google.gson.annotations.SerializedName
import app.model.CountryModel
import app.model.ThemeConfig
import app.user2.UserProfile
import java.io.Serializable

//申请成为工会主返回
open class GuildApplication : Serializable {
	@SerializedName("guilds")
	var guild: GuildInfo? = null //工会信息

	@SerializedName("master_info")
	var master: GuildMaster? = null

	/**
	 * Raw apply_status code, left at 0 when the key is absent.
	 */
	@SerializedName("apply_status")
	var status = 0

	class GuildInfo : Serializable {
		@SerializedName("guild_member_num")
		var count = 0

		@SerializedName("country_info")
		var country: CountryModel? = null

		/**
		 * Only this id is a Long, while masterUid and roomId are Int.
		 */
		@SerializedName("id")
		var guildId: Long = 0L

		@SerializedName("guild_master_uid")
		var masterUid = 0

		@SerializedName("guild_rank")
		var rank = 0

		@SerializedName("room_id")
		var roomId = 0

		@SerializedName("guild_code")
		var code = ""

		@SerializedName("guild_name")
		var name = ""

		@SerializedName("introduction")
		var introduction = ""

		@SerializedName("notification")
		var notification = ""

		@SerializedName("guild_level")
		var level = ""

		@SerializedName("guild_level_img")
		var guildLevelImg = ""

		@SerializedName("face_url")
		var faceUrl = ""
	}

	/**
	 * Takes every field from UserProfile and adds the good_id_bo config.
	 */
	class GuildMaster : UserProfile(), Serializable {
		@SerializedName("good_id_bo")
		var niceNumber: ThemeConfig? = null
	}

}
