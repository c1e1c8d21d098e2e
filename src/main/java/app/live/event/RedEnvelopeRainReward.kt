/*
 * Holds a RoomUserModel2 list that defaults to empty, so it is never null.
 */
package app.live.event

import app.room.model.RoomUserModel2

data class RedEnvelopeRainReward(val data: List<RoomUserModel2> = emptyList())
