/*
 * Loads the phone country code list on the IO dispatcher and passes the result to
 * LoginPhoneActivity.setSmsCountry. The companion helper sets the request to CacheMode.READ. The
 * caller suspends until the data arrives, and a failed request throws from await, so setSmsCountry
 * is not called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.main.ui.activity

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SmsCountryLoader(private val activity: LoginPhoneActivity) {

    companion object {
        fun setReadCacheMode(request: BodyRequest) {
            request.cacheMode = CacheMode.READ
        }
    }


    suspend fun load(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostListRequest("/sms/phone_country_code", null) {
                setReadCacheMode(this)
            }
        })
        val data = deferred.await()
        activity.setSmsCountry(data)
    }
}
