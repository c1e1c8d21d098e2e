// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.model.ScaleType): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType { ScaleToFill, ScaleAspectFitCenter, BottomFit }
