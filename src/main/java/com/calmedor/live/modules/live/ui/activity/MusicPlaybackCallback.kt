/*
 * Passes each file the SVGA parser hands over to the activity's playMusic by absolute path, in
 * list order; an empty list plays nothing.
 */
package com.calmedor.live.modules.live.ui.activity

import com.opensource.svgaplayer.SVGAParser.PlayCallback
import java.io.File

class MusicPlaybackCallback(private val activity: LiveRoomActivity) : PlayCallback {
    override fun onPlay(file: List<File>) {
        for (dl in file) {
            activity.playMusic(dl.absolutePath)
        }
    }
}
