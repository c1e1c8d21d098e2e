// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.controller.PlayerController): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.Configuration;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer;

import java.io.File;

/**
 * Nothing is decoded: a source whose portrait file exists starts and, unless it loops, ends at once;
 * a missing file is reported to the monitor as a failure and ends too. A looping source plays until
 * stop().
 */
public class PlayerController implements IPlayerController {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final DefaultSystemPlayer player;
    private IPlayerAction action;
    private IMonitor monitor;
    private ViewGroup parent;
    private boolean playing;
    private boolean released;

    private PlayerController(DefaultSystemPlayer player) { this.player = player; }

    /**
     * The configuration is ignored in this stub, while AlphaPlayer's controller uses it to build
     * its alpha view and to follow the lifecycle owner.
     */
    public static PlayerController get(Configuration configuration, DefaultSystemPlayer player) {
        return new PlayerController(player);
    }

    @Override
    public void setPlayerAction(IPlayerAction action) { this.action = action; }

    @Override
    public void setMonitor(IMonitor monitor) { this.monitor = monitor; }

    @Override
    public void attachAlphaView(ViewGroup parent) { this.parent = parent; }

    @Override
    public void detachAlphaView(ViewGroup parent) { if (this.parent == parent) this.parent = null; }

    @Override
    public void start(DataSource dataSource) {
        if (released) return;
        String dir = dataSource.getBaseDir() == null ? "" : dataSource.getBaseDir();
        // Only the portrait path is read here, whatever the orientation; AlphaPlayer picks the
        // landscape path and scale type in landscape, and this stub uses no scale type.
        File file = new File(dir + dataSource.getPortPath());
        boolean ok = dataSource.getPortPath() != null && file.isFile();
        main.post(() -> {
            if (monitor != null) {
                monitor.monitor(ok, player.getPlayerType(), ok ? 0 : -1, 0, ok ? "" : "file not found: " + file);
            }
            if (ok && action != null) action.startAction();
            playing = ok && dataSource.getLooping();
            if (!playing && action != null) action.endAction();
        });
    }

    @Override
    public void stop() {
        if (!playing) return;
        playing = false;
        if (action != null) main.post(action::endAction);
    }

    @Override
    public void release() {
        released = true;
        playing = false;
    }
}
