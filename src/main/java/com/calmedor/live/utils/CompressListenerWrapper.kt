/*
 * Forwards every compression callback to the wrapped listener unchanged, except that onError turns
 * a null Throwable into an Exception.
 */
package com.calmedor.live.utils

import java.io.File
import top.zibin.luban.OnNewCompressListener

/**
 * 压缩监听器包装类
 * 用于封装原始的压缩监听器，并提供错误处理功能
 */
class CompressListenerWrapper(
    private val originalListener: OnNewCompressListener
) : OnNewCompressListener {

    override fun onStart() {
        // 调用原始监听器的onStart方法
        originalListener.onStart()
    }

    override fun onSuccess(source: String, compressFile: File) {
        // 调用原始监听器的onSuccess方法
        originalListener.onSuccess(source, compressFile)
    }

    override fun onError(source: String, e: Throwable?) {
        // 处理可能为null的情况，确保调用原始监听器时不传入null
        val safeError = e ?: Exception("Unknown compression error: Null Throwable received from library for source: $source")

        // 安全地调用原始监听器的onError方法
        originalListener.onError(source, safeError)
    }
}
