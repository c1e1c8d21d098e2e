/*
 * No-op SelectResultCallback; subclasses override only the single-file, list or cancel handlers
 * they need.
 */
package com.calmedor.live.utils

import app.compat.FileModel

/**
 * 文件选择结果回调的空实现，按需重写其中的方法
 */
open class EmptyFileSelectCallback : SelectResultCallback {
    override fun onResult(file: FileModel) {}
    override fun onResult(files: List<FileModel>) {}
    override fun onCancel() {}
}
