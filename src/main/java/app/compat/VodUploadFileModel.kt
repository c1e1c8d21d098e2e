package app.compat

import com.google.gson.annotations.SerializedName

/**
 * 云存储上传数据
 */
data class VodUploadFileModel(

    @SerializedName("type")
    var type: String = "",

    @SerializedName("md5")
    var md5: String = "",

    @SerializedName("afterUploadPath")
    var source: String = "",

    @SerializedName("status")
    var status: Int = 0,

) {

}
