package app.compat

import app.annotations.NameAlias

/**
 * 云存储上传数据
 */
data class VodUploadFileModel(

    @NameAlias("type")
    var type: String = "",

    @NameAlias("md5")
    var md5: String = "",

    @NameAlias("afterUploadPath")
    var source: String = "",

    @NameAlias("status")
    var status: Int = 0,

) {

}
