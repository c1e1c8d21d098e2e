package app.user2

import com.google.gson.annotations.SerializedName

/**
 * API 响应封装数据类
 */
open class ApiResponse<T>(
    @SerializedName(value = "code")
    var code:String = "0",

    @SerializedName(value = "trace_id")
    var traceId:String = "",

    @SerializedName(value = "message", alternate = ["msg"])
    var message:String = "",

    @SerializedName(value = "data")
    var data: T? = null
)
