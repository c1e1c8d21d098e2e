/*
 * Playback callbacks for loading toggles, start, resume, pause, completion, progress updates and
 * seeks.
 */
package com.calmedor.live.modules.shortvideo.utils;

public interface PlayerListener {
    void loading(boolean value);

    void startPlay();

    void resume();

    void complete();

    void progress(float progress, float playSeconds);

    void seekTo(long seconds);

    void pause();
}
