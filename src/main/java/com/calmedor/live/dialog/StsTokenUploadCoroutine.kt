@file:JvmName("StsTokenUploadCoroutine")
package com.calmedor.live.dialog

import com.drake.net.request.BodyRequest

/**
 * Sends the file type as the "type" parameter of the STS token request.
 */
fun applyTypeParam(type: String, it: BodyRequest) {
    it.param("type", type)
}
