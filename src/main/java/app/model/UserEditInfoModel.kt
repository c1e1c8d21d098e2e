package app.model

import app.annotations.JsonAnnotations

/**
 * Only country is nullable; information defaults to a fresh InformationModel, so only country
 * needs a null check. The other fields default to empty or zero.
 */
data class UserEditInfoModel(
    /** 头像 */
    @JsonAnnotations.NameAlias("headimgurl") var headimgurl: String = "",
    /** 性别 */
    @JsonAnnotations.NameAlias("sex") var sex: Int = 0,
    /** 昵称 */
    @JsonAnnotations.NameAlias("nickname") var nickname: String = "",
    /** 出生日期 */
    @JsonAnnotations.NameAlias("birthday") var birthday: String = "",
    /** 年龄 */
    @JsonAnnotations.NameAlias("age") var age: Int = 0,
    /** 星座 */
    @JsonAnnotations.NameAlias("constellation") var constellation: String = "",
    /** 个性签名 */
    @JsonAnnotations.NameAlias("signature") var signature: String = "",
    /** 国家 */
    @JsonAnnotations.NameAlias("country_info") var country: CountryModel? = null,
    @JsonAnnotations.NameAlias("information") var information: InformationModel = InformationModel(),
    /** 头像相册列表 */
    @JsonAnnotations.NameAlias("avatar_albums") var avatarAlbums: List<String> = emptyList(),
)
