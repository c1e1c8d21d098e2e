package com.calmedor.live.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calmedor.live.utils.Logger

/**
 * 基于 ViewBinding 的 Dialog 基类
 *
 * 提供统一的 Dialog 管理功能：
 * - 自动管理 ViewBinding 生命周期
 * - 可配置的对话框布局（位置、大小、是否需要蒙层）
 * - 提供 onCreateDialog 回调方法
 * - 安全的关闭机制，防止 IllegalStateException
 *
 * @param T 对话框关联的 ViewBinding 类型
 * @property bindingInflater ViewBinding 的 inflate 函数
 * @property gravity 对话框在屏幕中的位置（默认居中）
 * @property width 对话框宽度（默认自适应）
 * @property height 对话框高度（默认自适应）
 * @property isMask 是否显示半透明蒙层（默认显示）
 */
abstract class BaseBindingDialog<T : androidx.viewbinding.ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T,
    private val gravity: Int = Gravity.CENTER,
    private val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private var isMask: Boolean = true,
) : DialogFragment() {

    /**
     * 伴随对象，包含日志标签常量。
     */
    companion object {
        const val TAG = "SeeDialogFragment"
    }

    /**
     * ViewBinding 实例
     */
    var binding: T? = null

    /**
     * 对话框关闭监听器
     *
     * 在对话框完全关闭后回调。
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * 初始化 Dialog 时的回调
     *
     * 在 onViewCreated 时调用，用于初始化对话框内容。
     */
    abstract fun onCreateDialog()

    /**
     * Dialog 显示时的回调
     */
    abstract fun onShowDialog()

    /**
     * Dialog 关闭时的回调
     *
     * 可用于清理资源和取消操作。
     */
    open fun onDismissDialog() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d("onCreate", TAG)
    }

    /**
     * 创建 Dialog 实例
     *
     * 设置无标题的窗口特性，并包装窗口回调。
     *
     * @param savedInstanceState 保存的实例状态
     * @return Dialog 实例
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.d("onCreateDialog", TAG)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, and the dialog returned by
        // super has no content yet.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Wraps the window's existing callback instead of replacing it.
        dialog.window?.callback = TouchAwareWindowCallback(dialog.window?.callback ?: dialog)
        return dialog
    }

    /**
     * 创建视图
     *
     * 通过 ViewBinding inflater 创建视图。
     *
     * @param inflater LayoutInflater 实例
     * @param container 父容器
     * @param savedInstanceState 保存的实例状态
     * @return 根视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because DialogFragment places the returned view into the dialog
        // itself.
        binding = bindingInflater.invoke(inflater, container, false)
        return binding?.root
    }


    override fun onDestroy() {
        // Runs on fragment destruction, not on dismiss, so it also runs when the fragment is
        // destroyed for recreation. The binding is already null by this point.
        onDismissDialog()
        super.onDestroy()
        Logger.d("onDestroy", TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.d("onDestroyView", TAG)
        // From here on binding is null, so subclasses must access it with ?.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        Logger.d("onDetach", TAG)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }


    override fun onPause() {
        super.onPause()
        Logger.d("onPause", TAG)
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume", TAG)
    }

    /**
     * Fragment 启动时配置窗口参数
     *
     * 设置窗口位置、背景、大小和蒙层。
     */
    override fun onStart() {
        super.onStart()
        Logger.d("onStart", TAG)
        // Applied on every onStart, so gravity, size and dim settings are restored whenever the
        // fragment restarts.
        dialog?.window?.run {
            attributes = attributes.apply {
                gravity = this@BaseBindingDialog.gravity
            }

            // A transparent window background leaves only the layout's own background visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 局部布局
            setLayout(width, height)
            // 不需要蒙层时清除背景变暗
            if (!isMask)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d("onStop", TAG)
    }


    /**
     * 视图创建完成
     *
     * 调用 onCreateDialog 和 onShowDialog 回调。
     *
     * @param view 视图实例
     * @param savedInstanceState 保存的实例状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("onViewCreated", TAG)
        // Both hooks run on every view creation, including after recreation, so the show hook is
        // not a one-time event.
        onCreateDialog()
        onShowDialog()
    }

    /**
     * 安全关闭 Dialog
     *
     * 先尝试正常关闭，如果状态异常则使用允许状态丢失的方式关闭，
     * 防止 IllegalStateException 崩溃。
     */
    fun dismissSafe() {
        try {
            if (isAdded && !isRemoving && !isDetached) {
                // 检查 Activity 状态
                if (activity?.isDestroyed != true && !parentFragmentManager.isStateSaved) {
                    dismiss()
                } else {
                    dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            // 捕获任何可能的异常，安全处理
            Logger.e("Dialog dismiss failed: ${e.message}", tag = TAG)
        }
    }

    /**
     * 安全显示 Dialog
     *
     * 检查 Dialog 状态后再显示，防止重复显示。
     *
     * @param fm FragmentManager 实例
     * @param tag 对话框标签
     */
    fun open(fm: FragmentManager, tag: String = this::class.java.simpleName) {
        // The default tag is the class name, so a second instance of the same dialog class is not
        // shown while one is present.
        if (!isAdded && fm.findFragmentByTag(tag) == null) {
            try {
                // show() throws IllegalStateException after state is saved; the error is logged
                // and the dialog is not shown.
                show(fm, tag)
            } catch (e: IllegalStateException) {
                Logger.e("Dialog show failed: ${e.message}", tag = TAG)
            }
        }
    }
}
