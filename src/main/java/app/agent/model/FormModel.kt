/*
 * Holds one JSON form field (name, label, hint and current value), each defaulting to an empty
 * string.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class FormModel(
    @SerializedName("field")
    var field: String = "", //--字段名
    @SerializedName("label")
    var label: String = "", //--标题
    @SerializedName("hint")
    var hint: String = "", //--提示语
    @SerializedName("value")
    var value: String = "",
)
