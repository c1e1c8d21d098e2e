/*
 * Holds a user's height, weight and love target from JSON and renders them as display text through
 * Android string resources.
 */
package app.model

import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class InformationModel(
    @SerializedName("height")
    var height: Int = 0,

    @SerializedName("weight")
    var weight: Int = 0,

    @SerializedName("love_target")
    var loveTarget: Int = 0,

    ) : Serializable {

    /**
     * Chooses by which values are positive: height 175 with weight 0 gives "175cm", and if neither
     * is positive it returns the not-set string.
     */
    fun getBodyText(): String {
        return when {
            height > 0 && weight > 0 -> "${height}cm/${weight}kg"
            height > 0 -> "${height}cm"
            weight > 0 -> "${weight}kg"
            else -> StringUtils.getString(R.string.not_set)
        }
    }

    /**
     * Only codes 1 to 4 have text. Any other value, including the default 0, gives an empty string
     * rather than the not-set text.
     */
    fun getLoveTargetText(): String {
        return when (loveTarget) {
            1 -> StringUtils.getString(R.string.love_target_tips_01)
            2 -> StringUtils.getString(R.string.love_target_tips_02)
            3 -> StringUtils.getString(R.string.love_target_tips_03)
            4 -> StringUtils.getString(R.string.love_target_tips_04)
            else -> ""
        }
    }
}
