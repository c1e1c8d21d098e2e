package com.calmedor.live.modules.main.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.chat.model2.AppVersionInfo

// Checks for a newer version once an hour, 24 times in a row.
internal suspend fun MainActivity.checkUpgradeLoop(scope: CoroutineScope) {
    // Each pass checks first and then waits, so the 24 checks span about 23 hours.
    repeat(24) {
        val data = scope.Post<AppVersionInfo?>("/common/checkUpgrade").await()
        // A null response counts as version 100, so the dialog still opens when the installed
        // version code is below 100.
        if ((data?.version ?: 100) > AppUtils.getAppVersionCode()) {
            openUpdateVersionDialog(false)
        }
        delay(3600 * 1000L)
    }
}
