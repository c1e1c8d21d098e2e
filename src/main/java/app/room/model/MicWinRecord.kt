package app.room.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

// One prize of a red-envelope rain: who won how much, and when.
data class MicWinRecord(
    @SerializedName("exp") var exp: Long = 0L,
    @SerializedName("time") var time: String = "",
    @SerializedName("user") var user: UserProfile? = null,
)
