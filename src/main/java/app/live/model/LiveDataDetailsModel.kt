/*
 * Gson fills this record from JSON, mapping total_amount to income and total_up_time to duration;
 * absent keys keep the defaults.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

data class LiveDataDetailsModel(
    @field:SerializedName("total_amount") var income: Double = 0.0,
    @field:SerializedName("total_up_time") var duration: String = "",
    @field:SerializedName("valid") var valid: Int = 0,
    @field:SerializedName("date") var date: String = ""

)
