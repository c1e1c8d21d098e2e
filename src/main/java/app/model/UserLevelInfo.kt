/*
 * Holds experience and level numbers with a progress value, plus current and next level images,
 * each built as a fresh UserLevelModel by default.
 */
package app.model

import com.google.gson.annotations.SerializedName

class UserLevelInfo {
    @SerializedName("need_more_exp")
    var needMoreExp: Int = 0
    @SerializedName("next_exp")
    var nextExp: Int = 0
    @SerializedName("now_exp")
    var nowExp: Int = 0
    @SerializedName("now_level")
    var nowLevel: Int = 0
    @SerializedName("progress")
    var progress: Int = 0
    @SerializedName("now_level_img")
    var nowLevelImg = UserLevelModel()
    /**
     * Unlike the Int level fields, nextLevel is a String that defaults to "-1".
     */
    @SerializedName("next_level")
    var nextLevel: String = "-1"
    @SerializedName("next_level_img")
    var nextLevelImg = UserLevelModel()
}
