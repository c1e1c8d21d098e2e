/*
 * Gson-mapped payload with a numeric currency type and a string-to-string map from "i18n"; these
 * default to 0 and an empty map.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingUpDailyStarModel(@field:SerializedName(value = "currency_type") var currencyType: Int = 0,@field:SerializedName(value = "i18n") var i18n: Map<String, String> = kotlin.collections.emptyMap()) {
    
}
