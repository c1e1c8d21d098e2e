// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.IPlayerAction): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface IPlayerAction {
    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
