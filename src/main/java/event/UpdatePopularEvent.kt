package event

import app.chat.model2.PopularRoomModel

/** Replaces the Home voice list entry of the same room with [room]. */
class UpdatePopularEvent(val room: PopularRoomModel)
