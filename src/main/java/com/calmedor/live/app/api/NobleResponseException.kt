/*
 * Extends the network library's HTTP response exception with a nobleId and an optional tag, both
 * set by the single constructor and mutable afterwards.
 */
package com.calmedor.live.app.api

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

class NobleResponseException : HttpResponseException {
    var nobleId: String

    var tag: Any?

    constructor(
        nobleId: String,
        response: Response,
        message: String? = null,
        cause: Throwable? = null,
        tag: Any? = null
    ) : super(response, message, cause) {
        this.nobleId = nobleId
        this.tag = tag
    }
}
