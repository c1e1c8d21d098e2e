package app.signaling.model

/**
 * 功能：踢人
 */
data class SignalKickPeopleModel (
    var userIds:String="",
    var imUserIds:String=""
)
