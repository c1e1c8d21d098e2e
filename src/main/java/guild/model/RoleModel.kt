/*
 * Wraps one integer role code that Gson reads from the key role.
 */
package guild.model

import com.google.gson.annotations.SerializedName

class RoleModel {
    @SerializedName("role")
    var role: Int = 0
}
