/*
 * Gson model of a question with a title, a keys string and a list of OptionItem choices.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class SelectQuestion {

    @SerializedName("title")
    var title = ""

    @SerializedName("keys")
    var keys = ""

    @SerializedName("options")
    var options = listOf<OptionItem>()


    class OptionItem {

        // isSelected and pos have no SerializedName, but Gson still maps them by field name; pos
        // starts at -1.
        var isSelected = false

        @SerializedName("value")
        var value = ""

        @SerializedName("title")
        var name = ""

        var pos = -1
    }
}
