package model

import com.google.gson.annotations.SerializedName

/**
 * A country or region of the SMS country-code list: its name, dial code and ISO region code.
 */
data class Country(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("phone_code")
    var phoneCode: String = "",
    @SerializedName("country_code")
    var countryCode: String = ""
)
