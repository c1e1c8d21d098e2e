/*
 * Opens the PictureSelector gallery from the current top activity, sets it up for the media type,
 * and delivers the picks to a SelectResultCallback. The lambda overload wraps its lambda in an
 * EmptyFileSelectCallback that forwards single and list results with a null second argument. The
 * full overload sets camera and duration limits for all, video or audio, and GIF, WebP, crop and
 * compression options for images. It then passes in the already-selected files and starts the
 * picker with a MediaSelectCallback. The activity is held only through a weak reference in
 * activityRef.
 */
package com.calmedor.live.utils

import app.compat.FileModel
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import java.lang.ref.WeakReference

object FilePicker {
    /**
     * Replaced on each chooseFile call; the weak reference does not keep the activity alive.
     */
    internal var activityRef: WeakReference<FragmentActivity?>? = null
    const val TAG: String = "文件选择器"

    /**
     * 打开图片或视频选择器
     *
     * @param mediaType     媒体类型（图片、视频、音频）
     * @param selectionMode 单选或多选
     * @param crop          是否裁剪（默认：关闭）
     * @param compress      是否压缩（默认：关闭）
     * @param selected      已选择文件列表（默认：不传）
     * @param recordMaxSecond 录制视频最大时长（默认：1分钟）
     * @param recordMinSecond 录制视频最小时长（默认：10秒）
     * @param selectMaxSecond 选择视频最大时长（默认：1分钟）
     * @param selectMinSecond 选择视频最小时长（默认：10秒）
     * @param maxSelectNum  最大选择数量（默认：9）
     * @param cropRatioX    裁剪X轴比例（默认：1）
     * @param cropRatioY    裁剪Y轴比例（默认：1）
     * @param isGif         是否允许选择GIF（默认：不允许）
     * @param isWebp       是否允许选择WebP（默认：不允许）
     * @param callback      文件选择回调
     */
    /** The lambda form: [callback] gets the picked files; a cancelled picker does not call it. */
    fun chooseFile(
        mediaType: Int,
        selectionMode: Int,
        isShowCamera: Boolean,
        isEnableCrop: Boolean,
        callback: (List<FileModel>?, String?) -> Unit
    ) = chooseFile(mediaType, selectionMode, isEnableCrop, showCamera = isShowCamera, callback = object : EmptyFileSelectCallback() {
        // A single result is wrapped in a one-element list, so the lambda sees a list in both
        // cases.
        override fun onResult(file: FileModel) = callback(listOf(file), null)
        override fun onResult(files: List<FileModel>) = callback(files, null)
    })

    fun chooseFile(
        mediaType: Int,
        selectionMode: Int,
        crop: Boolean = false,
        compress: Boolean = false,
        selected: List<FileModel>? = null,

        recordMaxSecond: Int = 60,
        recordMinSecond: Int = 10,
        selectMaxSecond: Int = 60,
        selectMinSecond: Int = 10,

        maxSelectNum: Int = 9,
        callback: SelectResultCallback,
        cropRatioX: Float = 1f,
        cropRatioY: Float = 1f,

        isGif: Boolean = false,
        isWebp: Boolean = false,
        showCamera: Boolean = true
    ) {
        // 获取当前栈顶 Activity
        val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
        activityRef = WeakReference(topActivity)
        
        // The reference was just built from topActivity, which is still strongly held, so this
        // block runs with the top activity.
        activityRef?.get()?.let { activity ->
            val selector = PictureSelector.create(activity)
                .openGallery(mediaType)
                .setMaxSelectNum(maxSelectNum)

            // 根据不同的文件类型设置不同的功能
            when (mediaType) {
                // All, video and audio share the recording and selection time limits, and only
                // audio hides the camera button. For these types the camera setting depends on the
                // media type alone.
                SelectMimeType.ofAll(), SelectMimeType.ofVideo(), SelectMimeType.ofAudio() -> {
                    if(mediaType == SelectMimeType.ofAudio()){
                        selector.isDisplayCamera(false); //是否显示拍照按钮（音频不显示）
                    }else{
                        selector.isDisplayCamera(true); //是否显示拍照按钮
                    }
                    selector.setRecordVideoMaxSecond(recordMaxSecond); //视频最大录制时间
                    selector.setRecordVideoMinSecond(recordMinSecond); //视频最小录制时间
                    selector.setSelectMaxDurationSecond(selectMaxSecond); //视频最大选择时间
                    selector.setSelectMinDurationSecond(selectMinSecond); //视频最小选择时间
                }
                // Only images use showCamera, the GIF and WebP flags, crop and compress; BMP is
                // always excluded.
                SelectMimeType.ofImage() -> {
                    selector.isDisplayCamera(showCamera)
                    selector.isGif(isGif) // 是否支持GIF
                        .isWebp(isWebp) // 是否支持WebP
                        .isBmp(false); // 是否支持BMP

                    if (crop) {
                        selector.setCropEngine(UCropFileEngine(activity, cropRatioX, cropRatioY))
                    }

                    if (compress) {
                        selector.setCompressEngine(LubanCompressEngine())
                    }
                }
            }

            // 设置已选择的文件
            val selectedList = selected?.mapNotNull { it.file }?.toMutableList() ?: mutableListOf()
            // Entries whose file is null are dropped, and with no selected list the picker starts
            // with an empty selection.
            selector.setSelectedData(selectedList)

            // MediaSelectCallback receives the media type and selection mode along with the
            // callback.
            selector.setImageEngine(GlideImageEngine())
                .setSelectionMode(selectionMode)
                .forResult(MediaSelectCallback(mediaType, selectionMode, callback))
        }
    }
}
