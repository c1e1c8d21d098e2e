// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADrawable): plain, nothing is drawn; a parse completes with an empty entity.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGADrawable(SVGAVideoEntity videoItem) { this(videoItem, new SVGADynamicEntity()); }

    public SVGAVideoEntity getVideoItem() { return videoItem; }

    /**
     * Draws nothing, unlike SVGAPlayer, which paints the video item's current frame onto the
     * canvas.
     */
    @Override
    public void draw(Canvas canvas) {}

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
