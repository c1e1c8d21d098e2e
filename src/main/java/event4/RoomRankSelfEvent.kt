/*
 * Event carrying a ranking user, or null when none is given.
 */
package event4

import ranking.RankModel.User

data class RoomRankSelfEvent(var user: User? = null)
