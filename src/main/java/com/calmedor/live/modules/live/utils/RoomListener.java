/*
 * Callback contract for room lifecycle, role, remote user and audio/video events. All eight
 * methods are abstract, so every implementer must supply each one.
 */
package com.calmedor.live.modules.live.utils;

/**
 * 房间事件监听（进房 / 离房 / 音视频变化等）
 */
public interface RoomListener {

    void onEnterRoom();

    void onExitRoom();

    void onSwitchRole(RoleType role);

    void onSwitchRoom();

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onUserVoiceVolume(String userId);

    void onUserVideoAvailable(String userId, boolean available);
}
