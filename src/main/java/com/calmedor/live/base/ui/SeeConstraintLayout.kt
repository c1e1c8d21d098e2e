/*
 * A BLConstraintLayout that observes the lifecycle of whatever hosts it and calls releaseResources
 * when that lifecycle is destroyed. A posted task looks up the owner once. It prefers the view
 * lifecycle of a host-activity fragment whose view contains this layout, otherwise the context or
 * the activity. bindLifecycle keeps one owner at a time and registers this layout as its observer,
 * and unbindLifecycle removes it. Detaching from the window drops the binding only while the owner
 * is at least STARTED.
 */
package com.calmedor.live.base.ui

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.noober.background.view.BLConstraintLayout
import com.calmedor.live.utils.Logger

/**
 * 带Lifecycle绑定的自定义布局基类
 * 
 * 在该View被添加到Window后，自动绑定到包含该View的Fragment或Activity的生命周期，
 * 以便在相应的生命周期时机进行资源释放。
 * 
 * 使用方法：
 * ```kotlin
 * class MyCustomLayout @JvmOverloads constructor(
 *     context: Context,
 *     attrs: AttributeSet? = null,
 *     defStyleAttr: Int = 0
 * ) : SeeConstraintLayout(context, attrs, defStyleAttr) {
 *     // 实现你的逻辑
 * }
 * ```
 * 
 * 注意：
 * 1. 支持在Fragment和Activity中使用
 * 2. Fragment优先于Activity
 * 3. 当View被添加到Window后自动绑定到包含它的Fragment或Activity
 */
open class SeeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * The one owner this layout is registered with; null before binding and after unbinding.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    companion object {
        private const val TAG = "BaseCustomLayout"
    }

    init {
        // 等待子类构造完成后再执行，确保子类的字段已初始化
        post {
            val owner = findLifecycleOwner()
            if (owner != null) {
                bindLifecycle(owner)
            }
        }
    }
    
    /**
     * 查找生命周期拥有者（Fragment优先于Activity）
     */
    private fun findLifecycleOwner(): LifecycleOwner? {
        // 先查找包含该View的Fragment
        var owner: LifecycleOwner? = null
        // 尝试从context获取Activity，优先使用Fragment
        findActivity(context)?.supportFragmentManager?.fragments?.forEach { fragment ->
            // 使用包含该View的Fragment的视图生命周期
            if (isViewInFragment(fragment)) {
                // Only fragments held directly by the activity's fragment manager are checked, not
                // their child fragments. If several match, the last one in the list wins.
                owner = fragment.viewLifecycleOwner
            }
        }
        // The fallback is the context itself when it is a LifecycleOwner, else the nearest
        // FragmentActivity. If both are null, nothing is bound.
        if (owner == null) {
            // 如果没有找到Fragment，使用Context或Activity生命周期
            owner = if (context is LifecycleOwner) context as LifecycleOwner else findActivity(context)
        }
        return owner
    }
    
    /**
     * 查找Activity
     */
    private fun findActivity(context: Context): FragmentActivity? {
        var currentContext = context
        // Unwraps ContextWrapper layers until a FragmentActivity appears; a chain ending in a
        // non-wrapper context yields null.
        while (currentContext is ContextWrapper) {
            if (currentContext is FragmentActivity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }
    
    /**
     * 检查当前View是否在指定Fragment中
     */
    private fun isViewInFragment(fragment: Fragment): Boolean {
        val fragmentView = fragment.view ?: return false
        
        // 向上遍历父View直到找到fragmentView或者到达根View
        var parent = getParent()
        // Compares each ancestor in turn with the fragment's root view; reaching the top of the
        // hierarchy without a match returns false.
        while (parent != null) {
            if (parent == fragmentView) {
                return true
            }
            parent = parent.getParent()
        }
        return false
    }
    
    /**
     * 绑定生命周期
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Unbinding first keeps this layout registered with at most one owner when bindLifecycle
        // is called again.
        unbindLifecycle() // 先解除之前的绑定
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }
    
    /**
     * 解除生命周期绑定
     */
    private fun unbindLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }
    
    /**
     * 生命周期销毁时释放资源
     * 子类重写时记得调用 super.onDestroy(owner) 保持基类逻辑
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // An exception from releaseResources is logged and swallowed, so super.onDestroy still
        // runs.
        try {
            releaseResources()
        } catch (e: Exception) {
            Logger.e("资源释放异常", e, TAG)
        }
        super.onDestroy(owner)
    }

    /**
     * View从Window分离时解除生命周期绑定
     */
    override fun onDetachedFromWindow() {
        // A fragment's view detaches before its view lifecycle's ON_DESTROY, while it is no longer
        // started; the binding is kept then, so that onDestroy still reaches releaseResources.
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) unbindLifecycle()
        super.onDetachedFromWindow()
    }

    /**
     * 子类可重写用于实际释放任务（如清空回调、停止线程/任务等）
     */
    open fun releaseResources() {}

}
