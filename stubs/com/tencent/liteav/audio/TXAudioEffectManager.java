// Stand-in for LiteAV's TXAudioEffectManager: no media, no server; results go to the listeners on the main looper.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** No audio is decoded: a started piece reports its start and then stays silent. */
public class TXAudioEffectManager {
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public synchronized void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) observers.remove(id); else observers.put(id, observer);
    }

    /**
     * The path is never opened and onStart always gets 0; onPlayProgress and onComplete never
     * come, whereas LiteAV reports progress and calls onComplete when the piece ends.
     */
    public boolean startPlayMusic(AudioMusicParam param) {
        TXMusicPlayObserver o;
        synchronized (this) { o = observers.get(param.id); }
        if (o != null) new Handler(Looper.getMainLooper()).post(() -> o.onStart(param.id, 0));
        return true;
    }

    public void stopPlayMusic(int id) {}

    public void pausePlayMusic(int id) {}

    public void resumePlayMusic(int id) {}

    public void seekMusicToPosInMS(int id, int pts) {}

    public void setAllMusicVolume(int volume) {}

    public void setMusicPlayoutVolume(int id, int volume) {}

    public void setMusicPublishVolume(int id, int volume) {}
}
