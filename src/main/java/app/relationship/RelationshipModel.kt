/*
 * Describes a relationship kind as Gson reads it from JSON: id, type code, total and remaining
 * bind limits, name, existing bindings, current user, a KeepsakeModel prop list, an integer
 * diamond amount and display style. Every parameter has a default, so Kotlin emits a no-argument
 * constructor and Gson keeps those defaults for missing keys.
 */
package app.relationship

import com.google.gson.annotations.SerializedName
import com.calmedor.live.modules.cp.model.RelationshipBindModel
import com.calmedor.live.modules.cp.model.UserModel

/**
 * 定义关系模型
 *
 */
data class RelationshipModel(
    @field:SerializedName("id") val id: String = "",
    @field:SerializedName("type") val type: Int = 2,
    @field:SerializedName("bind_limit") val bindLimit: Int = 0,
    @field:SerializedName("remain_bind_limit") val remainBindLimit: Int = 0,
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("bind_list") val bindList: List<RelationshipBindModel> = emptyList(),
    @field:SerializedName("cur_user") val curUser: UserModel = UserModel(),
    @field:SerializedName("bind_prop_list") val bindPropList: List<KeepsakeModel> = emptyList(),
    @field:SerializedName("bind_post_banner_diamond") val bindPostBannerDiamond: Int = 0,
    @field:SerializedName("config") val config: ConfigModel = ConfigModel(),
) {
    /**
     * Only wraps StyleModel so that it sits under the JSON config key.
     */
    data class ConfigModel(
        @field:SerializedName("style") val style: StyleModel = StyleModel()
    )

    /**
     * Colour fields hold #RRGGBB hex strings for the title, selected and unselected items and both
     * button gradient ends; bgImage defaults to empty.
     */
    data class StyleModel(
        @field:SerializedName("bgImage") val bgImage: String = "", //背景图
        @field:SerializedName("titleTextColor") val titleTextColor: String = "#A94A4C", //标题颜色
        @field:SerializedName("unSelectedBackgroundColor") val unSelectedBackgroundColor: String = "#F9F2F2", //未选中背景颜色
        @field:SerializedName("selectedBackgroundColor") val selectedBackgroundColor: String = "#FFE8E8", //选中背景颜色
        @field:SerializedName("unSelectedTextColor") val unSelectedTextColor: String = "#212121", //未选中文本颜色
        @field:SerializedName("selectedTextColor") val selectedTextColor: String = "#A36131", //选中文本颜色
        @field:SerializedName("buttonGradientStartColor") val buttonGradientStartColor: String = "#FFCFCF", //渐变按钮开始颜色
        @field:SerializedName("buttonGradientEndColor") val buttonGradientEndColor: String = "#FF8B8B" //渐变按钮结束颜色
    )
}
