// Stand-in for LiteAV's TXVodPlayer: no media, no server; results go to the listeners on the main looper.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Nothing is decoded: a started source is reported prepared (2013) with an unknown duration, and
 * playing begins (2004) at once with autoplay on, or on resume.
 */
public class TXVodPlayer {
    static final int PLAY_EVT_PLAY_BEGIN = 2004;
    static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    static final int PLAY_ERR_INVALID_SOURCE = -2301;

    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private boolean loop;
    private int renderMode;
    private boolean started;
    private boolean playing;

    public TXVodPlayer(Context context) {}

    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }

    public void setConfig(TXVodPlayConfig config) { this.config = config; }

    /**
     * The view is only kept. No video is ever drawn into it, whereas LiteAV's TXVodPlayer renders
     * the playing video into the view set here.
     */
    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public void setRenderMode(int mode) { renderMode = mode; }

    private void event(int event) {
        ITXVodPlayListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onPlayEvent(this, event, new Bundle()));
    }

    public int startVodPlay(String url) { return start(url != null && !url.isEmpty()); }

    public void startVodPlay(TXPlayInfoParams params) { start(params != null && params.fileId != null && !params.fileId.isEmpty()); }

    private int start(boolean valid) {
        if (!valid) {
            event(PLAY_ERR_INVALID_SOURCE);
            return -1;
        }
        started = true;
        event(PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay) {
            playing = true;
            event(PLAY_EVT_PLAY_BEGIN);
        }
        return 0;
    }

    public void pause() { playing = false; }

    public void resume() {
        if (!started || playing) return;
        playing = true;
        event(PLAY_EVT_PLAY_BEGIN);
    }

    /**
     * Does nothing in this stub, unlike LiteAV's player, which moves playback to the given second.
     */
    public void seek(float seconds) {}

    public int stopPlay(boolean clearLastFrame) {
        started = false;
        playing = false;
        return 0;
    }

    public boolean isPlaying() { return playing; }

    /** In seconds; unknown without media. */
    public float getDuration() { return 0f; }
}
