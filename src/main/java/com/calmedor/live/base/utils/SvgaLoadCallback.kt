/*
 * Adapts the SVGA parser's completion interface to a (success, entity) lambda, logging the
 * processed URL on success and the original URL on failure.
 */
package com.calmedor.live.base.utils

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.calmedor.live.utils.Logger

class SvgaLoadCallback(
    private val processedUrl: String,
    private val callback: (Boolean, SVGAVideoEntity?) -> Unit,
    private val url: String
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        Logger.d("加载成功: ${processedUrl}, size=${videoItem.videoSize}, frames=${videoItem.frames}", "SVGAManager")
        callback(true, videoItem)
    }

    override fun onError() {
        Logger.e("加载失败: $url", tag = "SVGAManager")
        // On failure the entity passed is always null.
        callback(false, null)
    }
}
