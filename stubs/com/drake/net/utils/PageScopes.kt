// Stand-in for Net's PageRefreshLayout.scope and its PageCoroutineScope (com.drake.net, not served):
// the layout's refresh or load-more ends with the block, and an error shows the layout's error state.
package com.drake.net.utils

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.NetCoroutineScope
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs [block] for this layout's page; the scope ends with the view's lifecycle owner. */
fun PageRefreshLayout.scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = PageCoroutineScope(this, dispatcher).apply { launch(block) }

private class PageCoroutineScope(
    private val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher
) : NetCoroutineScope(page.findViewTreeLifecycleOwner(), dispatcher = dispatcher) {
    override fun handleError(e: Throwable) {
        super.handleError(e)
        page.post { page.showError(e) }
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        // A block that ended without addData or showContent still closes the pull.
        page.post { if (page.state == RefreshState.Refreshing || page.state == RefreshState.Loading) page.finish(e == null) }
    }
}
