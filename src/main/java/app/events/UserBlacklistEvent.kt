package app.events

/**
 * 用户黑名单状态修改事件
 */
data class UserBlacklistEvent(var userId: String = "", var isBlacklisted: Boolean = false)
