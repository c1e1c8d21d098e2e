// Stand-in for drake StateLayout's StateConfig (com.github.liangjingkanji:StateLayout, not served): app-wide default state layouts.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes var emptyLayout = View.NO_ID
    @LayoutRes var errorLayout = View.NO_ID
    @LayoutRes var loadingLayout = View.NO_ID

    internal var retryIds: IntArray? = null

    /** Default retry ids for every StateLayout that sets none of its own. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
