package app.events

/**
 * 用户动态删除事件
 */
data class UserDynamicDeleteEvent(var id: String = "")
