/*
 * Loads an SVGA animation through the shared parser and reports the result to a (success, entity)
 * callback by way of SvgaLoadCallback. A string starting with "http" first goes through
 * S3UrlUtils.completeUrl and is loaded from that URL; any other string is treated as an assets
 * path.
 */
package com.calmedor.live.base.utils

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import java.net.URL

object SvgaManager {
    private const val TAG = "SVGAManager"
    
    /**
     * 加载SVGA动画
     * @param url 动画URL
     * @param callback 加载回调，参数：(是否成功, 加载的对象)
     * @param playCallback 播放回调，可为空
     */
    fun loadSVGA(
        url: String, 
        callback: (Boolean, SVGAVideoEntity?) -> Unit,
        playCallback: SVGAParser.PlayCallback? = null
    ) {
        Logger.d("简化回调加载: $url", TAG)
        
        // An exception thrown while starting the load, such as a malformed URL, is reported
        // through the same callback as a failure.
        try {
            val svgaParser = SVGAParser.shareParser()
            
            if (url.startsWith("http")) {
                // 使用S3UrlUtils.completeUrl处理URL
                val processedUrl = S3UrlUtils.completeUrl(url)
                svgaParser.decodeFromURL(URL(processedUrl), SvgaLoadCallback(processedUrl, callback, url), playCallback)
            } else {
                // 从assets加载
                svgaParser.decodeFromAssets(url, SvgaLoadCallback(url, callback, url), playCallback)
            }
        } catch (e: Exception) {
            Logger.e("加载异常: $url", e, TAG)
            callback(false, null)
        }
    }
}
