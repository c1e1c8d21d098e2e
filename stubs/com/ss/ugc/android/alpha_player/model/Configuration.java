// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.model.Configuration): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public class Configuration {
    final Context context;
    final LifecycleOwner lifecycleOwner;
    private AlphaVideoViewType alphaVideoViewType = AlphaVideoViewType.GL_SURFACE_VIEW;

    public Configuration(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setAlphaVideoViewType(AlphaVideoViewType type) { alphaVideoViewType = type; }

    public AlphaVideoViewType getAlphaVideoViewType() { return alphaVideoViewType; }
}
