/*
 * Fetches the phone country code list and shows the phone field only when there is a code to use.
 */
package com.calmedor.live.modules.main.ui.activity

import android.view.View
import com.drake.net.Post
import country.CountryCodeInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal suspend fun LoginActivity.loadPhoneCountryCodes(scope: CoroutineScope) {
    val response = scope.Post<List<CountryCodeInfo>?>("/sms/phone_country_code").await()
    val list = response ?: emptyList()
    val localCountryCode = Locale.getDefault().country
    // Picks the entry for the device locale's country, or else the first entry. A null or empty
    // response leaves no match.
    val countryCode = list.find { it.countryCode == localCountryCode } ?: list.firstOrNull()
    // When no code was found, the field is hidden.
    binding.mPhone.visibility = if (countryCode != null) View.VISIBLE else View.GONE
}
