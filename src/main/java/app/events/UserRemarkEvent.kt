package app.events

import app.model.NicknameInfo

/**
 * 用户备注修改事件
 */
data class UserRemarkEvent(var userId: String? = null, var data: NicknameInfo? = null)
