/*
 * Shows upload progress for the file path and type passed in the fragment arguments. The base
 * class's onViewCreated calls onCreateDialog first and then onShowDialog, so the view model reads
 * its arguments, the click listeners are set and collection of uiState begins before the upload
 * starts. Each collected state goes to handleUploadResult, which can drive the progress, retry and
 * completion helpers below. The two progress animations share progressAnimator, so starting one
 * cancels the other. When the fragment is destroyed, onDismissDialog stops the animation and the
 * upload and clears both result callbacks.
 */
package com.calmedor.live.dialog

import android.animation.ValueAnimator
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.FileUploadDialogBinding
import com.calmedor.live.utils.Logger
import app.event.GlobalLogEvent
import kotlinx.coroutines.launch

/**
 * 文件上传对话框
 *
 * 用于显示文件上传进度、错误信息和重试操作。展示上传进度条、百分比和错误提示，
 * 支持上传失败后重新上传功能。
 *
 * 功能特性：
 * - 实时显示上传进度（百分比动画）
 * - 上传失败时显示错误信息
 * - 提供重试按钮
 * - 使用ViewModel管理上传状态
 * - 支持成功和失败回调
 *
 */
class UploadDialog : BaseBindingDialog<FileUploadDialogBinding>(FileUploadDialogBinding::inflate) {

    /**
     * 伴随对象，包含日志标签常量。
     */
    companion object {
        /**
         * Inside this class, TAG refers to this private constant rather than the base class's
         * public one.
         */
        private const val TAG = "文件上传"

        /** The view model reads filePath and type from the arguments. */
        fun getInstance(filePath: String, type: String) = UploadDialog().apply {
            // The values sit in the arguments Bundle, so the view model can still read them after
            // the fragment is recreated.
            arguments = bundleOf("filePath" to filePath, "type" to type)
        }
    }

    /**
     * ViewModel实例
     *
     * 负责上传逻辑和状态管理。
     */
    private val viewModel: UploadFileViewModel by viewModels()

    /**
     * 进度动画过程中的ValueAnimator实例。
     *
     * 用于取消平滑的进度过渡。
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * 上传成功回调。
     *
     * 在文件上传成功后接收服务器返回的URL。
     */
    var onSuccess: ((String) -> Unit)? = null

    /**
     * 上传失败回调。
     *
     * 在上传失败时调用。
     */
    var onFailure: (() -> Unit)? = null

    /**
     * Dialog创建时的初始化方法。
     *
     * 从arguments初始化ViewModel，设置取消和重试按钮的点击监听器，
     * 并启动UI状态收集。
     */
    override fun onCreateDialog() {
        Logger.d("=== 创建上传对话框 ===", TAG)
        // This has to run before onShowDialog calls startUpload, which the base class's call order
        // guarantees.
        viewModel.initializeFromArguments(arguments)
        // Back presses and outside touches no longer close the dialog, so it closes only through
        // the cancel button or code.
        isCancelable = false
        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                Logger.w("用户点击取消上传", TAG)
                // Once dismissal leads to onDestroy, onDismissDialog also cancels the upload.
                dismissSafe()
            }
            mRetry.setDebouncedOnClickListener {
                Logger.i("用户点击重试上传", TAG)
                viewModel.retryUpload()
            }
        }
        // The collector runs in the fragment's lifecycleScope, so it is tied to the fragment
        // rather than to its view.
        observeUiState()
        Logger.d("上传对话框创建完成", TAG)
    }

    /**
     * Dialog显示时的回调。
     *
     * 启动上传流程。
     */
    override fun onShowDialog() {
        Logger.i("=== 显示上传对话框 ===", TAG)
        viewModel.startUpload()
    }

    /**
     * Dialog关闭时的清理方法。
     *
     * 取消进行中的动画和上传任务，清理回调引用。
     */
    override fun onDismissDialog() {
        Logger.d("=== 关闭上传对话框 ===", TAG)
        // This runs from the base class's onDestroy, so a late animation frame or result cannot
        // reach a destroyed view or a caller that has gone away.
        progressAnimator?.cancel()
        progressAnimator = null
        viewModel.cancelUpload()
        onSuccess = null
        onFailure = null
        Logger.d("上传对话框资源清理完成", TAG)
        super.onDismissDialog()
    }

    /**
     * 设置进度条和百分比显示。
     *
     * @param progress 进度值（0-100）
     */
    private fun setProgress(progress: Int) {
        binding?.apply {
            mProgress.progress = progress
            // For example, 42 becomes the text "42%".
            mProgressText.text = String.format("%s", "$progress%")
        }
    }

    /**
     * 带动画效果的进度更新。
     *
     * 从当前进度平滑过渡到目标进度，使用20ms/单位的动画速度。
     *
     * @param targetProgress 目标进度（0-100）
     */
    internal fun animateProgress(targetProgress: Int) {
        val currentProgress = binding?.mProgress?.progress ?: 0

        // A target at or below the current value is applied at once, for example after showRetryUI
        // has reset the bar to 0.
        if (targetProgress <= currentProgress) {
            setProgress(targetProgress)
            return
        }

        // Cancelling first stops two animators from writing the bar at the same time.
        progressAnimator?.cancel()

        progressAnimator = ValueAnimator.ofInt(currentProgress, targetProgress).apply {
            // For example, going from 30 to 70 takes 40 × 20 = 800 ms.
            duration = ((targetProgress - currentProgress) * 20L) // 每单位20ms
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                setProgress(value)
            }
            start()
        }
    }

    /**
     * 平滑完成进度动画。
     *
     * 从当前进度动画到100%，完成后执行回调。
     *
     * @param onComplete 动画完成后的回调
     */
    internal fun animateProgressToComplete(onComplete: () -> Unit) {
        val currentProgress = binding?.mProgress?.progress ?: 0

        progressAnimator?.cancel()

        progressAnimator = ValueAnimator.ofInt(currentProgress, 100).apply {
            // For example, going from 40 to 100 takes 60 × 15 = 900 ms; from 100 the duration is
            // 0.
            duration = ((100 - currentProgress) * 15L) // 稍快一些
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                setProgress(value)
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // Android also calls onAnimationEnd after cancel(), so onComplete still runs if a
                // later animation cancels this one.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    onComplete()
                }
            })
            start()
        }
    }

    /**
     * 显示重试UI。
     *
     * 显示重试按钮、错误信息，重置进度条到0%。
     *
     * @param errorMessage 错误信息
     */
    internal fun showRetryUI(errorMessage: String) {
        binding?.apply {
            mRetry.visibility = View.VISIBLE
            mContent.text = errorMessage
            // 重置进度条
            mProgress.progress = 0
            mProgressText.text = "0%"
        }
    }

    /**
     * 隐藏重试UI。
     *
     * 隐藏重试按钮，恢复到上传中的状态。
     */
    internal fun hideRetryUI() {
        binding?.apply {
            mRetry.visibility = View.GONE
            mContent.text = getString(R.string.uploading)
        }
    }

    /**
     * 观察UI状态的变化。
     *
     * 收集ViewModel的StateFlow，根据不同状态更新UI：
     * - Idle: 未开始 - 无特殊操作
     * - Uploading: 上传中（带进度） - 实时更新进度条和百分比
     * - Success: 上传成功 - 平滑动画到100%，回调上传Key，关闭对话框
     * - RetryableError: 显示错误和重试按钮; Error: 提示错误，回调失败事件，关闭对话框
     */
    private fun observeUiState() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                handleUploadResult(state)
            }
        }
    }

    /**
     * 发送日志事件到全局日志系统。
     *
     * @param key 日志标识
     * @param msg 日志消息
     */
    internal fun postLog(key: String?, msg: String) {
        // The key may be null, and the null is placed in the event map as it is.
        sendEvent(
            GlobalLogEvent(
                "upload_file",
                mapOf("key" to key, "msg" to msg)
            )
        )
    }


}
