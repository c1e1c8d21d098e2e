/*
 * Gson fills these three integers from the access, remain_num and reason keys; reason alone
 * defaults to 1.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class AccessStatusModel {

    @SerializedName("access")
    var access: Int = 0

    @SerializedName("remain_num")
    var count: Int = 0

    @SerializedName("reason")
    var reason: Int = 1
}
