/*
 * Fetches the country dial-code list and passes it to the phone screen.
 */
package com.calmedor.live.modules.sms.ui.activity

import com.drake.net.Post
import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import model.Country

/**
 * 获取手机国家区号
 */
suspend fun CoroutineScope.FetchCountryCodesCoroutine(activity: PhoneActivity) {
    // CacheMode.WRITE writes the network response to the cache.
    val list = Post<List<Country>>("/sms/phone_country_code") {
        setCacheMode(CacheMode.WRITE)
    }.await()
    activity.setSmsCountry(list)
}
