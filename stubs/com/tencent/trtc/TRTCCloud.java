// Stand-in for Tencent TRTC's TRTCCloud: no media, no server; results go to the listeners on the main looper.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the room state that the calls set; no audio or video is captured, sent or played. */
public class TRTCCloud {
    private static TRTCCloud instance;
    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private String roomId;
    private int role;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static void setLogLevel(int level) {}

    public static void setConsoleEnabled(boolean enabled) {}

    public static void setLogCompressEnabled(boolean enabled) {}

    private void each(java.util.function.Consumer<TRTCCloudListener> call) {
        Handler main = new Handler(Looper.getMainLooper());
        for (TRTCCloudListener l : listeners) main.post(() -> call.accept(l));
    }

    public void addListener(TRTCCloudListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void removeListener(TRTCCloudListener listener) { listeners.remove(listener); }

    /**
     * Succeeds at once without any server. The listeners hear a time of at least 1 ms, and the
     * only refusal is an empty user id, user signature or string room id. The real SDK has the
     * server check the signature.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = System.currentTimeMillis();
        if (params == null || empty(params.userId) || empty(params.userSig) || empty(params.strRoomId)) {
            each(l -> l.onEnterRoom(-3316));
            return;
        }
        roomId = params.strRoomId;
        role = params.role;
        long elapsed = Math.max(1, System.currentTimeMillis() - start);
        each(l -> l.onEnterRoom(elapsed));
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    public void exitRoom() {
        if (roomId == null) return;
        roomId = null;
        each(l -> l.onExitRoom(0));
    }

    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        if (roomId == null || empty(config.strRoomId)) {
            each(l -> l.onSwitchRoom(-1, "not in a room"));
            return;
        }
        roomId = config.strRoomId;
        each(l -> l.onSwitchRoom(0, ""));
    }

    public void switchRole(int role) {
        if (roomId == null) {
            each(l -> l.onSwitchRole(-1, "not in a room"));
            return;
        }
        // The result names the role now held, as the code reads it ("OK. Current Role:Anchor").
        String msg = (this.role == role ? "Same role. " : "OK. ") + "Current Role:" + (role == TRTCCloudDef.TRTCRoleAnchor ? "Anchor" : "Audience");
        this.role = role;
        each(l -> l.onSwitchRole(0, msg));
    }

    public String callExperimentalAPI(String jsonStr) { return ""; }

    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {}

    /**
     * Opens no camera and draws nothing into the view, unlike the real SDK, which starts capture
     * and renders the preview there.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {}

    public void stopLocalPreview() {}

    public void updateLocalView(TXCloudVideoView view) {}

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {}

    public void stopRemoteView(String userId, int streamType) {}

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {}

    public void startLocalAudio(int quality) {}

    public void stopLocalAudio() {}

    public void muteLocalAudio(boolean mute) {}

    public void muteAllRemoteAudio(boolean mute) {}

    public void setAudioCaptureVolume(int volume) {}

    public void setAudioPlayoutVolume(int volume) {}

    public TXAudioEffectManager getAudioEffectManager() { return audioEffectManager; }

    public TXDeviceManager getDeviceManager() { return deviceManager; }
}
