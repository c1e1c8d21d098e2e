package app.events3;

import video.VideoSize2;

/**
 * Has three callbacks and no default methods, so implementers must provide all of them.
 */
public interface VideoActionListener {
    void onVideoSizeChanged(int param1, int param2, VideoSize2 size);
    void startAction();
    void endAction();
}
