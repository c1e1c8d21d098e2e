// Stand-in for com.drake.net.interceptor.RequestInterceptor (Net, not served).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Runs on every request after its own block, before it is built and sent. */
fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
