/*
 * A frame layout base that ties itself to a LifecycleOwner and calls releaseResources when that
 * owner is destroyed. After construction, a posted task looks for the owner. It tries the last
 * fragment whose view encloses this layout, then the context itself, then the activity found
 * through the ContextWrapper chain. bindLifecycle keeps one owner at a time. Detaching from the
 * window drops the binding only while that owner is still started.
 */
package com.calmedor.live.base.ui

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.utils.Logger

abstract class BaseCustomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /**
     * The owner currently observed; null until bound and again after unbinding.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    companion object {
        private const val TAG = "BaseCustomLayout"
    }

    init {
        // View.post queues this until the view is attached, so parent is set when the
        // fragment-view check walks it.
        post {
            // 尝试从内容上下文中找到最近的 LifecycleOwner
            val lifecycleOwner = findLifecycleOwner()

            // 如果找到，则绑定生命周期
            if (lifecycleOwner != null) {
                bindLifecycle(lifecycleOwner)
            }
        }
    }


    private fun findActivity(context: Context): FragmentActivity? {
        var ctx = context
        // Peels ContextWrapper layers until a FragmentActivity appears; returns null if the chain
        // ends without one.
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Search order: the last fragment whose view encloses this layout, then the context itself,
     * then the activity.
     */
    private fun findLifecycleOwner(): LifecycleOwner? {
        // 尝试从最近的 Context 中获取
        return findActivity(context)?.supportFragmentManager?.fragments?.findLast {
                // Only the activity's own fragment list is searched; if several fragments' views
                // enclose this layout, the last one in that list wins.
                isViewInFragment(it)
            }?.viewLifecycleOwner
            ?: (context as? LifecycleOwner)
            ?: findActivity(context) // 获取当前 Activity 上下文
    }

    private fun isViewInFragment(fragment: Fragment): Boolean {
        // A fragment with no view cannot contain this layout.
        val fragmentView = fragment.view ?: return false
        // Starts from parent rather than this and walks up to the root, checking each ancestor
        // against the fragment's view.
        var current: ViewParent? = parent
        while (current != null) {
            if (current == fragmentView) {
                return true
            }
            current = current.parent
        }
        return false
    }

    /**
     * 解绑生命周期
     */
    private fun unbindLifecycle() {
        // After removal, destruction of the old owner no longer reaches releaseResources.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    /**
     * 绑定生命周期
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Drops any earlier binding first, so rebinding never leaves this observer on two
        // lifecycles.
        unbindLifecycle()

        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            // Failures in subclass cleanup are logged, not rethrown, so the rest of the lifecycle
            // dispatch still runs.
            releaseResources()
        } catch (e: Exception) {
            Logger.e("资源释放异常", e, TAG)
        }
        super.onDestroy(owner)
    }

    override fun onDetachedFromWindow() {
        // A fragment's view detaches before its view lifecycle's ON_DESTROY, while it is no longer
        // started; the binding is kept then, so that onDestroy still reaches releaseResources.
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) unbindLifecycle()
        super.onDetachedFromWindow()
    }

    /**
     * Subclasses override this to free what they hold; it is called from onDestroy of the bound
     * owner.
     */
    open fun releaseResources() {}
}
