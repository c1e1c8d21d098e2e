/*
 * Works like SeeSeatSvgaListener but for any given SVGAImageView. A parsed item plays once from
 * frame 0 and then clears, and a failed parse stops and empties the view.
 */
package com.calmedor.live.modules.live.widget

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

internal class SvgaViewListener(private val view: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.setVideoItem(videoItem)
        view.loops = 1
        view.fillMode = SVGAImageView.FillMode.Clear
        view.stepToFrame(0, true)
    }

    override fun onError() {
        view.stopAnimation(true)
        view.clear()
        view.setVideoItem(null)
    }
}
