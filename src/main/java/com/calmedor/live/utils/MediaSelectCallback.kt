package com.calmedor.live.utils

import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.compat.FileModel
import com.calmedor.live.utils.FilePicker.activityRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 媒体选择结果回调
 * 处理媒体文件选择的结果并转换为统一格式
 * 
 * 功能：
 * - 转换选择结果为SelectedFile列表
 * - 在主线程分发结果，在 IO 协程中分发取消
 */
class MediaSelectCallback(
    private val chooseMode: Int,
    private val selectionMode: Int,
    private val callback: SelectResultCallback
) : OnResultCallbackListener<LocalMedia> {

    /**
     * Null result becomes an empty list, so a list is still delivered to the callback.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val selectedFiles = result?.map { localMedia ->
            // 图片模式下优先使用裁剪路径，其次压缩路径，否则使用原始路径
             val finalPath = when (chooseMode) {
                SelectMimeType.ofImage() -> when {
                    localMedia.isCut -> localMedia.cutPath
                    localMedia.isCompressed -> localMedia.compressPath
                    else -> ""
                }
                else -> ""
            }.takeIf { !it.isNullOrBlank() }
                ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) localMedia.realPath else localMedia.path

            Logger.d("文件最終路徑：$finalPath", "文件选择器")
            FileModel(finalPath, localMedia)
        } ?: emptyList()

        // When activityRef is null or yields no activity, the result is dropped silently. Delivery
        // runs on the main thread, as the callbacks show the picked files in their views.
        val activity = activityRef?.get()
        activity?.lifecycleScope?.launch(Dispatchers.Main){resultDeliverySCoroutine(selectionMode,selectedFiles,callback)}
    }

    /**
     * Cancel follows the same activity lookup and IO dispatch as onResult.
     */
    override fun onCancel() {
        val activity = activityRef?.get()
        activity?.lifecycleScope?.launch(Dispatchers.IO){
            cancelCoroutine(callback)
        }
    }
}
