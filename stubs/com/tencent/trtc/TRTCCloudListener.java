// Stand-in for Tencent TRTC's TRTCCloudListener: no media, no server; results go to the listeners on the main looper.
package com.tencent.trtc;

import java.util.ArrayList;

public abstract class TRTCCloudListener {
    /** Above zero: the milliseconds entering took; below zero: an error code. */
    public void onEnterRoom(long result) {}

    public void onExitRoom(int reason) {}

    public void onRemoteUserEnterRoom(String userId) {}

    public void onRemoteUserLeaveRoom(String userId, int reason) {}

    public void onSwitchRole(int errCode, String errMsg) {}

    public void onSwitchRoom(int errCode, String errMsg) {}

    public void onUserVideoAvailable(String userId, boolean available) {}

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {}
}
