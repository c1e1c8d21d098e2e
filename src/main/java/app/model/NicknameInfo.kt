package app.model

import app.annotations.JsonAnnotations

/**
 * remark reads the "original_nickname" key, so keep the alias if renaming.
 */
class NicknameInfo {
    /**
     * 昵称
     */
    @JsonAnnotations.NameAlias("nickname")
    var nickname: String = ""

    /**
     * 备注
     */
    @JsonAnnotations.NameAlias("original_nickname")
    var remark: String = ""
}
