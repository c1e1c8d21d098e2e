// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.controller.IPlayerController): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player.controller;

import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.DataSource;

public interface IPlayerController {
    void setPlayerAction(IPlayerAction action);

    void setMonitor(IMonitor monitor);

    void attachAlphaView(ViewGroup parent);

    void detachAlphaView(ViewGroup parent);

    void start(DataSource dataSource);

    void stop();

    void release();
}
