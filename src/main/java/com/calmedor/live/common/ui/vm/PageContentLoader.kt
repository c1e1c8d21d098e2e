package com.calmedor.live.common.ui.vm

import http.RequestBuilder

/**
 * Sends the page type as the "type" request parameter.
 */
fun addTypeParam(type: String, it: RequestBuilder) {
    it.param("type", type)
}
