package app.events

/**
 * 用户关注事件
 */
data class UserFollowEvent(var userId: String, var status: Int)
