package com.calmedor.live.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 基于 ViewBinding 的底部弹窗基类
 *
 * Same hooks as [BaseBindingDialog] (onCreateDialog, onShowDialog, onDismissDialog, dismissSafe),
 * shown as a bottom sheet that opens fully expanded over a transparent sheet background, so the
 * layout's own background shows.
 *
 * @param T 对话框关联的 ViewBinding 类型
 * @property bindingInflater ViewBinding 的 inflate 函数
 * @property width 弹窗宽度（默认铺满）
 * @property height 弹窗高度（默认自适应；-1 铺满屏幕）
 */
abstract class BaseBottomSheetDialog<T : ViewBinding?>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T,
    private val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SeeBottomSheetDialog"
    }

    /**
     * ViewBinding 实例; null outside onCreateView..onDestroyView. Also read as getBinding().
     */
    @get:JvmName("binding")
    var binding: T? = null

    fun getBinding(): T? = binding

    /**
     * 初始化弹窗内容，在 onViewCreated 时调用
     */
    abstract fun onCreateDialog()

    /**
     * 弹窗显示时的回调，紧随 onCreateDialog
     */
    abstract fun onShowDialog()

    /**
     * 弹窗关闭时的回调，可用于清理回调和资源
     */
    open fun onDismissDialog() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = bindingInflater.invoke(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateDialog()
        onShowDialog()
    }

    override fun onStart() {
        super.onStart()
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        sheet.setBackgroundColor(Color.TRANSPARENT)
        sheet.layoutParams = sheet.layoutParams.apply {
            width = this@BaseBottomSheetDialog.width
            height = this@BaseBottomSheetDialog.height
        }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroy() {
        // As in BaseBindingDialog: once the fragment is gone, so code that dismisses and then calls back still has its callback.
        onDismissDialog()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 安全关闭弹窗：状态已保存或页面已销毁时允许状态丢失，防止 IllegalStateException。
     */
    fun dismissSafe() {
        try {
            if (isAdded && !isRemoving && activity?.isDestroyed != true && !parentFragmentManager.isStateSaved) {
                dismiss()
            } else {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Dialog dismiss failed: ${e.message}")
        }
    }
}
