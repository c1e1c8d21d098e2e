/*
 * Carries the profile fields a user edits, parsed by Gson from snake_case keys. Every field is
 * mutable and has a default.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserEditInfoModel(
    /** 头像 */
    @SerializedName("headimgurl") var headimgurl: String = "",
    /** 性别 */
    @SerializedName("sex") var sex: Int = 0,
    /** 昵称 */
    @SerializedName("nickname") var nickname: String = "",
    /** 出生日期 */
    @SerializedName("birthday") var birthday: String = "",
    /** 年龄 */
    @SerializedName("age") var age: Int = 0,
    /** 星座 */
    @SerializedName("constellation") var constellation: String = "",
    /** 个性签名 */
    @SerializedName("signature") var signature: String = "",
    /** 国家 */
    @SerializedName("country_info") var country: CountryModel? = null,
    @SerializedName("information") var information: InformationModel = InformationModel(),
    /** 头像相册列表 */
    @SerializedName("avatar_albums") var avatarAlbums: List<String> = emptyList(),
)
