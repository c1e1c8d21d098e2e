/*
 * Gson fills these live statistics from JSON; because every parameter has a default, any missing
 * key leaves zero or an empty string.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

/**
 * Property names often differ from keys, e.g. party_flow becomes partyPersonalFlow and
 * gift_user_count becomes gift.
 */
data class LiveDataModel(
    @field:SerializedName("user_code") var userCode: String = "",
    @field:SerializedName("party_income") var partyIncome: Long = 0,
    @field:SerializedName("party_flow") var partyPersonalFlow: Long = 0,
    @field:SerializedName("party_room_flow") var partyRoomFlow: Long = 0,
    @field:SerializedName("party_duration") var partyDuration: String = "",
    @field:SerializedName("income") var income: Long = 0,
    @field:SerializedName("visitor_count") var visitor: Int = 0,
    @field:SerializedName("inc_fans_count") var newFans: Int = 0,
    @field:SerializedName("total_up_time") var upTime: String = "",
    @field:SerializedName("like_count") var likeCount: Int = 0,
    @field:SerializedName("visitor_fans_count") var visitorFans: Int = 0,
    @field:SerializedName("gift_user_count") var gift: Int = 0
)
