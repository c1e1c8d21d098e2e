/*
 * Holds the integer that Gson reads from the tab_switch JSON key.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class TabSwitchModel {
    /**
     * Stays 0 when the key is absent.
     */
    @field:SerializedName("tab_switch")
    var tabSwitch: Int = 0
}
