package app.events

/**
 * 用户动态状态事件
 */
data class UserDynamicPreEvent(var userId: String = "", var type: Int = -1, var status: Int = 0)
