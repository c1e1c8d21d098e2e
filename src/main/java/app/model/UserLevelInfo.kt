package app.model

import app.annotations.JsonAnnotations

/**
 * Both image fields start as fresh UserLevelModel instances, and nextLevel is a String defaulting
 * to "-1", unlike the Int level.
 */
class UserLevelInfo {
    @JsonAnnotations.NameAlias("need_more_exp")
    var needMoreExp: Int = 0
    @JsonAnnotations.NameAlias("next_exp")
    var nextExp: Int = 0
    @JsonAnnotations.NameAlias("now_exp")
    var nowExp: Int = 0
    @JsonAnnotations.NameAlias("now_level")
    var nowLevel: Int = 0
    @JsonAnnotations.NameAlias("progress")
    var progress: Int = 0
    @JsonAnnotations.NameAlias("now_level_img")
    var nowLevelImg = UserLevelModel()
    @JsonAnnotations.NameAlias("next_level")
    var nextLevel: String = "-1"
    @JsonAnnotations.NameAlias("next_level_img")
    var nextLevelImg = UserLevelModel()
}
