package vipevent

import app.model.UserLevelInfo

/** The user's VIP level went up in a live room (sent by LiveRoomActivity; nothing in the tree receives it). */
class VipLevelEvent(val level: UserLevelInfo)
