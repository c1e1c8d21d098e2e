/*
 * Holds a nickname and a remark, where the remark is read from the original_nickname JSON key.
 */
package app.model

import com.google.gson.annotations.SerializedName

class NicknameInfo {
    /**
     * 昵称
     */
    @SerializedName("nickname")
    var nickname: String = ""

    /**
     * 备注
     */
    @SerializedName("original_nickname")
    var remark: String = ""
}
