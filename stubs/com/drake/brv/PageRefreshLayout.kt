// Stand-in for BRV's PageRefreshLayout (com.github.liangjingkanji:BRV, not served): paged loading over the served SmartRefreshLayout, with a StateLayout round its content.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    companion object {
        /** The page index of the first page. */
        var startIndex = 1

        /** Load-more starts when this many items or fewer remain below the last visible one. */
        var preloadIndex = 3
    }

    /** The page to request next: startIndex on refresh, one more after each addData. */
    var index = startIndex

    var stateLayout: StateLayout? = null
        private set

    /** The content view given in XML (inside the StateLayout). */
    var refreshContent: View? = null
        private set

    /** Whether the content is wrapped in a StateLayout. Read when the layout is inflated. */
    var stateEnabled = true

    /** Pulling down loads the next page instead of refreshing; it is appended as any page, so a reversed list (position 0 at the bottom) shows it at the top. */
    var upFetchEnabled = false
        set(value) {
            field = value
            setEnableLoadMore(!value)
        }

    /** True once a page has been shown. */
    var loaded = false
        private set

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    fun setEmptyLayout(@LayoutRes layout: Int) {
        stateLayout?.emptyLayout = layout
    }

    fun setRetryIds(@IdRes vararg ids: Int) {
        stateLayout?.setRetryIds(*ids)
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        refreshContent = content
        if (content != null && stateEnabled) {
            val i = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(i)
            val state = StateLayout(context)
            content.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            state.setContent(content)
            state.onRefresh { startRefresh() }
            addView(state, i, params)
            stateLayout = state
        }
        super.onFinishInflate()
        setOnRefreshLoadMoreListener(this)
        findRecyclerView(content)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = preload(recyclerView)
        })
    }

    private fun findRecyclerView(view: View?): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }

    private fun preload(rv: RecyclerView) {
        if (!mEnableLoadMore || mFooterNoMoreData || state != RefreshState.None || !loaded) return
        val count = rv.adapter?.itemCount ?: return
        val last = when (val lm = rv.layoutManager) {
            is LinearLayoutManager -> lm.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: return
            else -> return
        }
        if (last >= 0 && count - 1 - last <= preloadIndex) setStateLoading(true)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Without it, load-more calls the onRefresh block with the next index. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    private fun startRefresh() {
        if (!upFetchEnabled) index = startIndex
        onRefresh?.invoke(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        startRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Shows the loading layout and loads the first page. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (state != null) state.showLoading(tag, refresh) else if (refresh) startRefresh()
    }

    /** Reloads from the first page: with the pull animation once content shows, else with the loading layout. */
    fun refresh() {
        if (stateLayout == null || stateLayout?.status == Status.CONTENT) autoRefresh() else showLoading()
    }

    /**
     * Shows a loaded page: the first replaces the list (or shows the empty layout when [isEmpty]),
     * later ones are appended. Then moves [index] on and ends the refresh or load-more.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: findRecyclerView(refreshContent)?.bindingAdapter
            ?: throw NullPointerException("PageRefreshLayout has no RecyclerView with a BindingAdapter")
        val first = index == startIndex
        when {
            first -> target.models = data
            else -> target.addModels(data)
        }
        if (first && isEmpty()) {
            showEmpty()
            return
        }
        index++
        showContent(target.hasMore())
    }

    /** Ends a refresh or load-more; [hasMore] false shows the no-more-data footer. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        when (state) {
            RefreshState.Refreshing -> finishRefresh(success)
            RefreshState.Loading -> finishLoadMore(success)
            else -> Unit
        }
        setNoMoreData(!hasMore)
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        loaded = true
        stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    /** On the first page, or with [force], shows the error layout; a failed later page only ends its load. */
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force || !loaded) stateLayout?.showError(tag)
        finish(false)
    }
}
