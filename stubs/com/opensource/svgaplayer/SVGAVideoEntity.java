// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): plain, nothing is drawn; a parse completes with an empty entity.
package com.opensource.svgaplayer;

import android.graphics.RectF;

public class SVGAVideoEntity {
    private final RectF videoSize = new RectF();

    SVGAVideoEntity() {}

    public RectF getVideoSize() { return videoSize; }

    public int getFrames() { return 0; }

    public int getFPS() { return 0; }
}
