/*
 * Requests one page of the user's backpack wares filtered by the fragment's type. It fills each
 * item's desc through getDesc and appends the page to the refresh layout.
 */
package com.calmedor.live.modules.wares.ui.fragment

import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.wares.ui.activity.postRequest2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.model2.UserWares

suspend fun BackpackFragment.loadPackData(page: Int) {
    // A null response is treated as an empty page.
    val models = coroutineScope {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest2<List<UserWares>>("/user/my_pack") {
                param("type", type)
                param("page", page)
            }
        })
    }.await() ?: emptyList()
    models.forEach {
        it.desc = getDesc(it)
    }

    // hasMore is true for any non-empty page, so paging stops only after a page comes back with no
    // items.
    binding.mPageRefreshLayout.addData(models, isEmpty = {
        models.isEmpty()
    }, hasMore = {
        models.isNotEmpty()
    })
}
