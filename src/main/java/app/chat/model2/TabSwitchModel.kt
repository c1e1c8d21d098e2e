package app.chat.model2

import app.annotations.JsonAnnotations

class TabSwitchModel {
    /**
     * tabSwitch is 0 unless tab_switch assigns another value.
     */
    @field:JsonAnnotations("tab_switch")
    var tabSwitch: Int = 0
}
