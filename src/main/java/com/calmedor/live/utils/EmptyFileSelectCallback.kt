package com.calmedor.live.utils

import com.calmedor.live.utils.SelectedFileModels.SelectedFile

/**
 * 文件选择结果回调的空实现，按需重写其中的方法
 */
open class EmptyFileSelectCallback : SelectResultCallback {
    /**
     * All methods are no-ops. cancelCoroutine only accepts callbacks of this type.
     */
    override fun onResult(file: SelectedFile) {}
    override fun onResult(files: List<SelectedFile>) {}
    override fun onCancel() {}
}
