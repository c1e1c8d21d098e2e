/*
 * Adds the given type string to the request as its type parameter.
 */
@file:JvmName("PageContentLoader")
package com.calmedor.live.common.ui.vm

import com.drake.net.request.BodyRequest

fun addTypeParam(type: String, it: BodyRequest) {
    it.param("type", type)
}
