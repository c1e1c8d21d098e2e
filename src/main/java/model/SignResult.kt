package model

import app.task.RewardItem
import com.google.gson.annotations.SerializedName

/**
 * What today's sign-in gives: the rewards of the day signed.
 */
data class SignResult(@SerializedName("rewards") var prize: List<RewardItem> = emptyList())
