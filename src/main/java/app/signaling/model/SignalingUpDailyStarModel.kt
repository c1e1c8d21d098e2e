package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * An absent "i18n" key gives an empty map rather than null.
 */
data class SignalingUpDailyStarModel(@field:JsonAnnotations.NameAlias(value = "currency_type") var currencyType: Int = 0,@field:JsonAnnotations.NameAlias(value = "i18n") var i18n: Map<String, String> = kotlin.collections.emptyMap()) {
    
}
