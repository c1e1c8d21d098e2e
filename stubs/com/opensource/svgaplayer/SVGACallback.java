// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACallback): plain, nothing is drawn; a parse completes with an empty entity.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
