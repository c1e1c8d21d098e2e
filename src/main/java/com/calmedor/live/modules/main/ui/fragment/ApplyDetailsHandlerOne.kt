/*
 * Starts CollectRankActivity through ActivityUtils when called as a suspend function, so a
 * coroutine block can open that screen directly.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.modules.collect.ui.activity.CollectRankActivity
import kotlinx.coroutines.CoroutineScope

class ApplyDetailsHandlerOne {
    suspend fun invoke(scope: CoroutineScope) {
        ActivityUtils.startActivity(
            CollectRankActivity::class.java
        )
    }
}
