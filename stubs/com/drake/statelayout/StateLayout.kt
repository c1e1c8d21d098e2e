// Stand-in for drake StateLayout (com.github.liangjingkanji:StateLayout, not served): shows its content or an empty, error or loading layout.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

open class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var status = Status.CONTENT
        private set

    var emptyLayout = StateConfig.emptyLayout
        set(value) { field = value; drop(Status.EMPTY) }
    var errorLayout = StateConfig.errorLayout
        set(value) { field = value; drop(Status.ERROR) }
    var loadingLayout = StateConfig.loadingLayout
        set(value) { field = value; drop(Status.LOADING) }

    private var retryIds: IntArray? = null
    private val stateViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    /** The view shown in the CONTENT state: the first child given in XML or through setContent. */
    var contentView: View? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (contentView == null && childCount > 0) contentView = getChildAt(0)
    }

    fun setContent(view: View) {
        contentView?.let { removeView(it) }
        contentView = view
        if (view.parent == null) addView(view, 0)
        show(status)
    }

    /** Views with these ids in the empty and error layouts reload: they call showLoading. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    /** Called by showLoading (with refresh), and so by a tap on a retry view. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(Status.LOADING)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    /**
     * The tag is ignored here and in showError, unlike the real StateLayout, which passes it on to
     * the block set by its onEmpty or onError.
     */
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY)

    fun showError(tag: Any? = null) = show(Status.ERROR)

    fun showContent(tag: Any? = null) = show(Status.CONTENT)

    private fun show(status: Status) {
        this.status = status
        val target = (if (status == Status.CONTENT) null else stateView(status)) ?: contentView
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === target) View.VISIBLE else View.GONE
        }
    }

    private fun drop(status: Status) {
        stateViews.remove(status)?.let { removeView(it) }
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            else -> loadingLayout
        }
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)
        stateViews[status] = view
        if (status != Status.LOADING) {
            for (id in retryIds ?: StateConfig.retryIds ?: IntArray(0)) {
                view.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
        }
        return view
    }
}
