/*
 * Asks the server for its latest version and turns verify mode on when the installed version code
 * is higher than the server's. Whether the request succeeds or fails, the finally block starts a
 * timer tied to the activity's lifecycle. When that timer finishes, it hides the launcher image
 * and calls checkAppVersion.
 */
package com.calmedor.live.modules.main.ui.activity

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.drake.net.internal.NetDeferred
import com.drake.net.time.Interval
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.utils.Logger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.chat.model2.AppVersionInfo

suspend fun CoroutineScope.checkAppUpgrade(mainActivity: MainActivity) {
    try {
        val upgradeRequest = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<AppVersionInfo>("/common/checkUpgrade", null, null)
        })
        val result = upgradeRequest.await()
        // A null result or version falls back to 100, so verify mode turns on only when the
        // installed version code is above 100.
        val newAppVersion = result?.version ?: 100
        val currentAppVersion: Int = AppUtils.getAppVersionCode()
        // Verify mode is on while the installed build is newer than the server's version
        AppSettings.isVerify = currentAppVersion > newAppVersion
    } catch (e: Exception) {
        Logger.e("请求异常", e)
    } finally {
        Interval(2, 1, TimeUnit.SECONDS, 0).life(mainActivity).finish {
            mainActivity.binding.mLauncherImage.visibility = View.GONE
            mainActivity.checkAppVersion()
        }.start()
    }
}
