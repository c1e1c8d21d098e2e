package com.calmedor.live.base.utils

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.calmedor.live.utils.Logger
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * Sends a named app event with its parameters to Facebook app events, once the Facebook SDK is set up.
 */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    fun send(event: String, params: Map<String, Any?> = emptyMap()) {
        Logger.d("$event $params", TAG)
        if (!FacebookSdk.isInitialized()) return
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
        AppEventsLogger.newLogger(Utils.getApp()).logEvent(event, bundle)
    }
}
