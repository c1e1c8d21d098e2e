/*
 * Listener for video size changes with a ScaleType, and start and end actions.
 */
package app.events3;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface VideoActionListener {
    void onVideoSizeChanged(int param1, int param2, ScaleType size);
    void startAction();
    void endAction();
}
