package app.events

import app.model.UserEditInfoModel

/**
 * 用户信息修改
 */
data class UserEditEvent(var user: UserEditInfoModel?=null)
