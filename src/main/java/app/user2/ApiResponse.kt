package app.user2

import app.annotations.JsonAnnotations

/**
 * API 响应封装数据类
 */
open class ApiResponse<T>(
    @JsonAnnotations.NameAlias(value = "code")
    var code:String = "0",

    @JsonAnnotations.NameAlias(value = "trace_id")
    var traceId:String = "",

    @JsonAnnotations.NameAlias(value = "message", alternate = ["msg"])
    var message:String = "",

    @JsonAnnotations.NameAlias(value = "data")
    var data: T? = null
)
