package app.weldelin

import com.google.gson.annotations.SerializedName
import ranking.RankModel

/**
 * The champions of one period: the first of the wealth, charm and CP ranks.
 */
data class WeldeLinGroup(
    @SerializedName("wealth") var wealth: RankModel.User? = null,
    @SerializedName("charm") var charm: RankModel.User? = null,
    @SerializedName("cp") var cp: WeldeLinModel? = null,
)
