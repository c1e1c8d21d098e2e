/*
 * Unwraps the list held by the ObjectRef and passes it, with type, to openUploadFileDialog.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import kotlin.jvm.internal.Ref
import app.comment.UploadFileModel

/**
 * 显示上传文件对话框的挂起函数
 */
internal suspend fun DynamicReleaseActivity.showUploadFileDialog(type: Int, fileList: Ref.ObjectRef<List<UploadFileModel>>) {
    openUploadFileDialog(type, fileList.element)
}
