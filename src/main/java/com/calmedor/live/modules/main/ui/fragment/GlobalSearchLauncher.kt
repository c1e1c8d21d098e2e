/*
 * Starts the global search activity through ActivityUtils when invoked from a coroutine scope.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.modules.main.ui.activity.GlobalSearchActivity
import kotlinx.coroutines.CoroutineScope

class GlobalSearchLauncher {
    suspend operator fun invoke(scope: CoroutineScope) {
        ActivityUtils.startActivity(GlobalSearchActivity::class.java)
    }
}
