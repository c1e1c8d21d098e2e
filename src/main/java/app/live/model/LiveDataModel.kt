package app.live.model

import app.annotations.NameAlias

/**
 * Every property has a default, so a no-argument constructor exists. Amounts are Long, while
 * durations stay String and are not parsed here.
 */
data class LiveDataModel(
    @field:NameAlias("user_code") var userCode: String = "",
    @field:NameAlias("party_income") var partyIncome: Long = 0,
    @field:NameAlias("party_flow") var partyPersonalFlow: Long = 0,
    @field:NameAlias("party_room_flow") var partyRoomFlow: Long = 0,
    @field:NameAlias("party_duration") var partyDuration: String = "",
    @field:NameAlias("income") var income: Long = 0,
    @field:NameAlias("visitor_count") var visitor: Int = 0,
    @field:NameAlias("inc_fans_count") var newFans: Int = 0,
    @field:NameAlias("total_up_time") var upTime: String = "",
    @field:NameAlias("like_count") var likeCount: Int = 0,
    @field:NameAlias("visitor_fans_count") var visitorFans: Int = 0,
    @field:NameAlias("gift_user_count") var gift: Int = 0
)
