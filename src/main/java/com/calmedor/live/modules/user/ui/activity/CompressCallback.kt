/*
 * Receives image compression events for face capture and always hands a path to the activity's
 * upload dialog, logging and tracking each outcome. On success the compressed file's path is
 * passed. On error the original source path is passed instead, so the upload continues either way.
 */
package com.calmedor.live.modules.user.ui.activity

import com.calmedor.live.utils.Logger
import top.zibin.luban.OnNewCompressListener
import tracking.EventTracker
import java.io.File

/**
 * 压缩回调类
 */
class CompressCallback(private val activity: FaceAuthActivity) : OnNewCompressListener {

    override fun onStart() {
        Logger.d("开始压缩图片", "FaceCapture")
    }

    /**
     * compressionRatio is compressed size divided by original size, formatted to two decimals; for
     * example 300000 / 1200000 gives "0.25".
     */
    override fun onSuccess(source: String, compressFile: File) {
        Logger.d("图片压缩成功: ${compressFile.absolutePath}", "FaceCapture")

        // 记录压缩成功
        EventTracker.log(
            "图片压缩成功",
            mapOf(
                "event" to "compress_success",
                "originalSize" to File(source).length(),
                "compressedSize" to compressFile.length(),
                "compressionRatio" to String.format(
                    "%.2f",
                    compressFile.length().toFloat() / File(source).length()
                )
            )
        )

        activity.openUploadFileDialog(compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable?) {
        Logger.e("图片压缩失败: ${e?.message}", tag = "FaceCapture")

        // 记录压缩错误，使用原图
        EventTracker.log(
            "图片压缩失败，使用原图",
            mapOf(
                "event" to "compress_failed",
                "error" to e?.message,
                "useOriginal" to true
            )
        )

        activity.openUploadFileDialog(source)
    }
}
