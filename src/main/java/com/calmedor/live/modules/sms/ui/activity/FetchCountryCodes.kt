/*
 * Loads the phone country code list from /sms/phone_country_code on the IO dispatcher, with the
 * request set to read from cache. It waits for the result and hands it to the owning PhoneActivity
 * through setSmsCountry.
 */
package com.calmedor.live.modules.sms.ui.activity

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.calmedor.live.modules.sms.dialog.PostListCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class FetchCountryCodes(private val activity: com.calmedor.live.modules.sms.ui.activity.PhoneActivity) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // The fresh SupervisorJob in the context becomes the parent of this async, so a failure
        // here is not propagated to cancel lifecycleScope.
        val requestResult =
            lifecycleScope.async(
                Dispatchers.IO + SupervisorJob()
            ) {
                PostListCoroutine(
                    "/sms/phone_country_code",
                    null
                ) { applyReadCacheMode(this) }
            }
        val request = NetDeferred(requestResult)
        val smsCountry = request.await()
        activity.setSmsCountry(smsCountry)
    }

    companion object {
        private fun applyReadCacheMode(builder: BodyRequest) {
            builder.cacheMode = CacheMode.READ
        }
    }
}
