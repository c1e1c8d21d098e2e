/*
 * Reads the device advertising ID, saves it to UserSessionPrefs.adid and sends a Field AdId
 * analytics event with sm_status 1 on success, or sm_status 2 with the error message when any
 * exception is thrown.
 */
package com.calmedor.live.modules.main.ui.activity

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.calmedor.live.base.constants.UserSessionPrefs
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.utils.Logger

class AdIdReporter(private val activity: LoginActivity) {

    fun report() {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
            Logger.d("获取成功 adid=${adInfo.id}", "广告 ID")
            // A null ID is stored as an empty string.
            UserSessionPrefs.adid = adInfo.id ?: ""
            AnalyticsTracker.send("Field AdId", mapOf("sm_status" to 1))
        } catch (e: Exception) {
            Logger.e("获取失败", e, "广告 ID")
            AnalyticsTracker.send("Field AdId", mapOf(
                "sm_status" to 2,
                "sm_error_reason" to "获取失败: ${e.message}"
            ))
        }
    }
}
