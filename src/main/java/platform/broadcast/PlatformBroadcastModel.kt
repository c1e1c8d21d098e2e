/*
 * Holds one platform broadcast as parsed from JSON, with @SerializedName mapping the snake_case
 * keys onto the properties and the nested ExtModel carrying extra images. Equality, hashing and
 * string form are written out by hand and cover every constructor property, the mutable vars
 * included. So changing a var after the model is used as a set element or map key changes its
 * hash.
 */
package platform.broadcast

import com.google.gson.annotations.SerializedName
import app.chat.model2.RoomJumpInfo

/**
 * 平台广播model
 */
data class PlatformBroadcastModel(
	@SerializedName("room_id")
	val roomId: String = "",
	// 背景
	@SerializedName("background")
	var background: String = "",
	// 按钮
	@SerializedName("button_img")
	var button: String = "",
	@SerializedName("badge_img")
	var badge: String = "",
	// 字体颜色
	@SerializedName("text_color")
	var textColor: String = "#FFFFFF",
	// 特殊字体颜色
	@SerializedName("field_color")
	val fieldColor: String = "#FFFFFF",
	// 多语言i18n
	// key 字符串key
	// value 字符串
	@SerializedName("text_i18n")
	val i18n: Map<String, String> = emptyMap(),
	// 扩展数据
	@SerializedName("ext_data")
	val extData: ExtModel? = null,
	// 跳转数据
	@SerializedName("jump_data")
	val jump: RoomJumpInfo? = null,
	// 全屏跳转
	@SerializedName("full_screen_jump")
	val full: RoomJumpInfo? = null,
	// 半屏跳转
	@SerializedName("half_screen_jump")
	val half: RoomJumpInfo? = null,
	// 动作
	var action: String = "",
	// 消息
	var msg: CharSequence = ""
) {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PlatformBroadcastModel) return false
		// msg is compared through its own CharSequence equals, so a String and a different
		// CharSequence type holding the same text compare unequal.
		return roomId == other.roomId
				&& background == other.background
				&& button == other.button
				&& badge == other.badge
				&& textColor == other.textColor
				&& fieldColor == other.fieldColor
				&& i18n == other.i18n
				&& extData == other.extData
				&& jump == other.jump
				&& full == other.full
				&& half == other.half
				&& action == other.action
				&& msg == other.msg
	}
	
	override fun hashCode(): Int {
		// Each property folds in as result = 31 * result + hash, so the order of these steps fixes
		// the resulting value.
		var result = roomId.hashCode()
		result = 31 * result + background.hashCode()
		result = 31 * result + button.hashCode()
		result = 31 * result + badge.hashCode()
		result = 31 * result + textColor.hashCode()
		result = 31 * result + fieldColor.hashCode()
		result = 31 * result + i18n.hashCode()
		// A null nested model adds 0, so a missing extData hashes the same as one whose own
		// hashCode is 0.
		result = 31 * result + (extData?.hashCode() ?: 0)
		result = 31 * result + (jump?.hashCode() ?: 0)
		result = 31 * result + (full?.hashCode() ?: 0)
		result = 31 * result + (half?.hashCode() ?: 0)
		result = 31 * result + action.hashCode()
		result = 31 * result + msg.hashCode()
		return result
	}
	
	override fun toString(): String {
		// i18n prints through the map's own toString, and the nested models print through their
		// toString.
		return "PlatformBroadcastModel(roomId=$roomId," +
				" background=$background, button=$button," +
				" badge=$badge, textColor=$textColor," +
				" fieldColor=$fieldColor, i18n=$i18n, extData=$extData," +
				" jump=$jump, full=$full," +
				" half=$half, action=$action," +
				" msg=$msg)"
	}
	
	// 扩展数据
	data class ExtModel(
		// 图标
		@SerializedName("badge_img_hd")
		var icon: String = "",
		// 发送方头像
		@SerializedName("from_user_avatar")
		var fromAvatar: String = "",
		// 接收方头像
		@SerializedName("accept_user_avatar")
		var targetAvatar: String = ""
	) {
		
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ExtModel) return false
			return icon == other.icon
					&& fromAvatar == other.fromAvatar
					&& targetAvatar == other.targetAvatar
		}
		
		override fun hashCode(): Int {
			// With all three defaults empty, each String hash is 0, so a default ExtModel hashes
			// to 0.
			var result = icon.hashCode()
			result = 31 * result + fromAvatar.hashCode()
			result = 31 * result + targetAvatar.hashCode()
			return result
		}
		
		override fun toString(): String {
			return "ExtModel(icon=$icon," +
					" fromAvatar=$fromAvatar," +
					" targetAvatar=$targetAvatar)"
		}
	}
}
