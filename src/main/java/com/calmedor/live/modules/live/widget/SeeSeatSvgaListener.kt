/*
 * On a successful SVGA parse, loads the result into the speak icon of the given SeeSeatVoiceLayout
 * and plays it once from the first frame, clearing the icon when playback ends. On a parse error
 * it stops the icon and empties it.
 */
package com.calmedor.live.modules.live.widget

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

internal class SeeSeatSvgaListener(private val layout: SeeSeatVoiceLayout) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        layout.binding.mSeeAnchorSpeakIcon.setVideoItem(videoItem)
        layout.binding.mSeeAnchorSpeakIcon.loops = 1
        layout.binding.mSeeAnchorSpeakIcon.fillMode = SVGAImageView.FillMode.Clear
        layout.binding.mSeeAnchorSpeakIcon.stepToFrame(0, true)
    }

    override fun onError() {
        layout.binding.mSeeAnchorSpeakIcon.stopAnimation(true)
        layout.binding.mSeeAnchorSpeakIcon.clear()
        layout.binding.mSeeAnchorSpeakIcon.setVideoItem(null)
    }
}
