package app.weldelin

import com.google.gson.annotations.SerializedName
import ranking.RankModel

/**
 * One CP pair of a rank: the two users and their shared score.
 */
data class WeldeLinModel(
    @SerializedName("self") var self: RankModel.User? = null,
    @SerializedName("target") var target: RankModel.User? = null,
    @SerializedName("sort") var sort: String = "",
    @SerializedName("exp") var exp: Long = 0L,
)
