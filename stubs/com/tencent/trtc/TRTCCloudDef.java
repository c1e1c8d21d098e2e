// Stand-in for Tencent TRTC's TRTCCloudDef: no media, no server; results go to the listeners on the main looper.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;
    public static final int TRTC_AUDIO_QUALITY_MUSIC = 3;

    /**
     * Unlike the SDK's TRTCParams, this one has no numeric roomId, so a room is named here only by
     * strRoomId.
     */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public String strRoomId;
        public int role = TRTCRoleAnchor;
    }

    public static class TRTCSwitchRoomConfig {
        public String strRoomId;
        public String userSig;
    }

    public static class TRTCAudioVolumeEvaluateParams {
        public int interval = 300;
        public boolean enableSpectrumCalculation;
        public boolean enablePitchCalculation;
        public boolean enableVadDetection;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
