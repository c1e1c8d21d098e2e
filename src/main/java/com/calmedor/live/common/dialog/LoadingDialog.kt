/*
 * Shows a loading spinner dialog only after a short delay, closes it automatically after a
 * timeout, and reports each actual show and each dismiss as an event. show() marks the instance as
 * used and posts actualShow() on the main looper after 300 ms. actualShow() calls the platform
 * show, records the time and arms a 5 s auto-close that goes through forceClose(). dismiss()
 * cancels both pending callbacks, reports the shown duration only if a show event went out, and
 * then always closes through forceClose(). Once isShown, isDismissed or isDetached is set, show()
 * does nothing, so each instance can be shown at most once.
 */
package com.calmedor.live.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ui.binding.LoadingDialogBinding
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import java.util.UUID
import app.event.PostKinesisEvent

/**
 * 进度加载中 显示在页面中间的稍长时间显示一会儿的转圈
 * 避免打开loading被快速关闭导致一直等待
 */
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.PiuLoadingDialog
) : Dialog(context, themeResId) {

    /**
     * Inflated in onCreate, which the platform runs on the first super.show(). It stays null while
     * the delayed show is pending and is cleared again on detach.
     */
    private var binding: LoadingDialogBinding? = null

    // 用于生成唯一ID，关联show和dismiss事件
    private val dialogId: String = UUID.randomUUID().toString()

    // 标记是否已经执行过show方法
    private var isShown = false

    // 记录show方法执行时间
    private var showTime: Long = 0

    // 标记是否已上报过show事件
    private var hasReportedShow = false

    // 用于跟踪延迟显示的Runnable
    private var showDelayedRunnable: Runnable? = null

    // 主线程Handler
    private val mainHandler = Handler(Looper.getMainLooper())

    // 自动关闭Handler
    private var autoCloseHandler: Handler? = null

    companion object {
        private const val TAG = "LoadingDialog"
        // 延迟显示时间（毫秒）
        private const val SHOW_DELAY = 300L
        // 自动关闭时间（毫秒）
        private const val AUTO_CLOSE_DELAY = 5000L
    }

    /**
     * Runs from the delayed runnable. The flags are checked again because dismiss or detach may
     * have happened during the 300 ms wait. Example: show() at 0 ms puts the dialog on screen near
     * 300 ms and arms the auto-close for about 5300 ms. An exception is only logged, and if it
     * happens before the event is sent, hasReportedShow stays false.
     */
    private fun actualShow() {
        try {
            // 若延迟期间已被 dismiss 或分离，取消弹出
            if (isDetached || isDismissed) return

            super.show()
            showTime = System.currentTimeMillis()

            Logger.d("LoadingDialog[$dialogId] show at: $showTime", TAG)

            // 设置自动关闭
            autoCloseHandler = Handler(Looper.getMainLooper())
            // Fires only if the dialog is still on screen and attached, and it calls forceClose()
            // directly rather than the overridden dismiss().
            autoCloseHandler?.postDelayed(
                Runnable {
                    if (isShowing && !isDetached) {
                        Logger.w("LoadingDialog[$dialogId] timeout after 5s, force close", TAG)
                        forceClose()
                    }
                },
                AUTO_CLOSE_DELAY
            )
            
            // 上报显示事件（实际显示时）
            sendEvent(
                PostKinesisEvent(
                    mapOf(
                        "type" to "Loading", // 事件类型
                        "live_id" to dialogId, // 直播间ID（对话框ID）
                        "method" to "show()", // 方法名：显示对话框
                        "params" to "-", // 参数：无
                        "result" to showTime.toString() // 结果：show方法执行时间
                    )
                )
            )
            // Set only after the event is sent, so dismiss() reports a duration only for dialogs
            // whose show was reported.
            hasReportedShow = true
        } catch (e: Exception) {
            Logger.e("Failed to show dialog $dialogId", e, TAG)
        }
    }

    private var isDismissed = false
    private var isDetached = false

    /**
     * Closes through the base Dialog.dismiss() and skips this class's guard and reporting. A
     * failure there is logged and reported as a forceClose() event carrying the exception message,
     * and a failure of that report is only logged.
     */
    private fun forceClose() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            // 避免在销毁阶段抛出异常
            Logger.e("Force close failed for dialog $dialogId", e, TAG)
            try {
                sendEvent(
                    PostKinesisEvent(
                        mapOf(
                            "type" to "Loading",
                            "live_id" to dialogId,
                            "method" to "forceClose()",
                            "params" to "-",
                            "result" to "dismiss_failed:${e.message}"
                        )
                    )
                )
            } catch (e2: Exception) {
                // 忽略上报的二次失败
                Logger.e("Failed to report forceClose exception for dialog $dialogId", e2, TAG)
            }
        }
    }

    override fun dismiss() {
        // 防止重复执行dismiss
        if (isDismissed) {
            return
        }
        // Set before anything else, so a second call or a still-pending delayed show sees the
        // dialog as finished.
        isDismissed = true
        
        // 清除定时
        autoCloseHandler?.removeCallbacksAndMessages(null)
        // Removing the pending runnable means a dismiss() within the first 300 ms stops the dialog
        // from ever appearing.
        showDelayedRunnable?.let { mainHandler.removeCallbacks(it) }

        // The finally block closes the window even when building or sending the event throws.
        try {
            // 只在已显示过的情况下上报dismiss事件
            if (hasReportedShow) {
                val dismissTime = System.currentTimeMillis()
                // 计算执行时长
                val duration = if (showTime > 0) {
                    dismissTime - showTime
                } else {
                    0L
                }

                Logger.d(
                    "LoadingDialog[$dialogId] dismiss at: $dismissTime, duration: ${duration}ms",
                    TAG
                )
                sendEvent(
                    PostKinesisEvent(
                        mapOf(
                            "type" to "Loading", // 事件类型
                            "live_id" to dialogId, // 直播间ID（对话框ID）
                            "method" to "dismiss()", // 方法名：关闭对话框
                            "params" to "-", // 参数：无
                            "result" to "$dismissTime|${duration}ms" // 结果：dismiss时间|执行时长
                        )
                    )
                )
            } else {
                Logger.d("LoadingDialog[$dialogId] dismiss without show event, skip reporting", TAG)
            }

        } catch (e: Exception) {
            Logger.e("Error reporting dismiss event for dialog $dialogId", e, TAG)
        } finally {
            // 统一走安全关闭，确保优雅释放
            forceClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }
    
    /**
     * After detach, show() returns early and any callback still queued skips its work.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // 窗口已销毁，避免后续异步回调尝试显示/关闭
        isDetached = true

        // 销毁时清理所有回调，避免泄漏与二次关闭
        autoCloseHandler?.removeCallbacksAndMessages(null)
        showDelayedRunnable?.let { mainHandler.removeCallbacks(it) }

        // 释放视图绑定，降低引用
        binding = null
    }

    /**
     * Only the first call on an instance does anything. isShown is never reset, so a dialog cannot
     * be shown again after it is dismissed.
     */
    override fun show() {
        // 防止重复show和在已dismiss后再显示
        if (isShown || isDismissed || isDetached) {
            return
        }
        
        isShown = true
        
        // 如果已经有待显示的Runnable，先取消
        autoCloseHandler?.removeCallbacksAndMessages(null)
        showDelayedRunnable?.let { mainHandler.removeCallbacks(it) }
        
        // 创建新的延迟Runnable
        showDelayedRunnable = Runnable {
            if (!isDismissed && !isDetached) {
                actualShow()
            }
        }
        
        // 延迟执行
        mainHandler.postDelayed(showDelayedRunnable!!, SHOW_DELAY)
    }
}
