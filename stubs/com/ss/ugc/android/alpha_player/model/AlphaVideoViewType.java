// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.model.AlphaVideoViewType): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType { GL_SURFACE_VIEW, GL_TEXTURE_VIEW }
