// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player.player;

public class DefaultSystemPlayer {
    public String getPlayerType() { return "DefaultSystemPlayer"; }
}
