/*
 * Holds one star level entry that Gson fills from JSON keys; all six fields are strings, and any
 * key absent from the JSON keeps its empty default.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

data class AnchorStarLevelModel(
    @field:SerializedName("id") val id: String = "",
    @field:SerializedName("icon") val icon: String = "",
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("promotion_criteria") val promotionCriteria: String = "",
    @field:SerializedName("valid_duration") val validDuration: String = "",
    @field:SerializedName("guaranteed_salary") val guaranteedSalary: String = ""
)
