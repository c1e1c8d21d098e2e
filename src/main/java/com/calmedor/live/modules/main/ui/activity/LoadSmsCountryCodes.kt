/*
 * Fetches the SMS phone country code list on the IO dispatcher, waits for the result, then hands
 * it to the login activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.main.ui.activity

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class LoadSmsCountryCodes(private val loginPhoneActivity: LoginPhoneActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostListRequestB("/sms/phone_country_code", null) {
                // In the Net library, WRITE mode goes to the network and stores the response in
                // the cache without reading the cache first.
                it.cacheMode = CacheMode.WRITE
            }.execute(this)
        })
        val smsCountry = deferred.await()
        loginPhoneActivity.setSmsCountry(smsCountry)
    }
}
