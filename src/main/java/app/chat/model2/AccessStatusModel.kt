package app.chat.model2

import app.annotations.JsonAnnotations.SerialName

class AccessStatusModel {

    @SerialName("access")
    var access: Int = 0

    @SerialName("remain_num")
    var count: Int = 0

    /**
     * Defaults to 1, unlike the other fields, when the key is absent.
     */
    @SerialName("reason")
    var reason: Int = 1
}
