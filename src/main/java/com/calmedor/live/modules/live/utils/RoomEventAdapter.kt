package com.calmedor.live.modules.live.utils

/**
 * 房间事件适配器抽象类
 *
 * 提供默认的空实现，子类可以选择性地重写需要的回调方法
 */
abstract class RoomEventAdapter : RoomListener {

    /**
     * 进入房间成功
     */
    override fun onEnterRoom() {}

    /**
     * 退出房间
     */
    override fun onExitRoom() {}

    /**
     * 远端用户音量大小回调
     */
    override fun onUserVoiceVolume(imUserId: String) {}

    /**
     * 远端用户进入房间回调
     */
    override fun onRemoteUserEnterRoom(imUserId: String) {}

    /**
     * 远端用户离开房间回调
     */
    override fun onRemoteUserLeaveRoom(imUserId: String, reason: Int) {}

    /**
     * 用户视频播放回调
     */
    override fun onUserVideoAvailable(userId: String, available: Boolean) {}

    /**
     * 切换角色回调
     */
    override fun onSwitchRole(role: RoleType?) {}

    /**
     * 切换房间回调
     */
    override fun onSwitchRoom() {}
}
