/*
 * Suspends the caller for 500 ms, then hands the selection mode and files to the callback through
 * withMain.
 */
package com.calmedor.live.utils

import com.drake.net.utils.withMain
import kotlinx.coroutines.delay
import app.compat.FileModel

/**
 * 延迟回调图片
 */
suspend fun delayedSelectionCallback(selectionMode:Int,files:MutableList<FileModel>, callback: SelectResultCallback) {
    delay(500L)
    withMain {
        callback.onResult(
           selectionMode, files
        )
    }

}
