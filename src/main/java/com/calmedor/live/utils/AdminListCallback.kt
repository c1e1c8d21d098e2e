/*
 * Forwards Luban compression results to a picture-selector key-value listener, pairing each source
 * path with the compressed file's absolute path.
 */
package com.calmedor.live.utils

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import top.zibin.luban.OnNewCompressListener

import java.io.File

class AdminListCallback(private val listener: OnKeyValueResultCallbackListener?) :
    OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String, compressFile: File) {
        if (listener != null) {
            listener.onCallback(source, compressFile.absolutePath)
        }
    }

    override fun onError(source: String, e: Throwable) {
        if (listener != null) {
            // A failed compression still calls back, with an empty string where the compressed
            // path would go.
            listener.onCallback(source, "")
        }
    }
}
