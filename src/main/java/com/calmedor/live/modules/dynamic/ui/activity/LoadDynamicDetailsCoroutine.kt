/*
 * Fetches one dynamic's details by the activity's dynamicId on the IO dispatcher, then stores them
 * in the view model before updating the screen.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.comment.DynamicModel

internal suspend fun CoroutineScope.loadDynamicDetails(activity: DynamicImageActivity) {
    val ddv: DynamicModel? = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        Post<DynamicModel?>("/community/dynamic_details") {
            param("id", activity.dynamicId)
        }.await()
    }).await()

    // A null body leaves both the view model and the screen unchanged.
    if (ddv != null) {
        activity.vm.setData(ddv)
        activity.setDynamicInfo(ddv)
    }
}
