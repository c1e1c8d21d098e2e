package com.calmedor.live.base.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.calmedor.live.base.constants.UserSession
import com.drake.net.request.BaseRequest
import com.drake.net.utils.md5
import com.hjq.language.MultiLanguages
import okhttp3.FormBody

/**
 * Signature and common headers that ApiRequestInterceptor puts on every API request.
 */
object RequestHeaderUtils {

    /**
     * The request's query and form parameters with the current time in seconds, sorted by name
     * and joined as name=value&..., give "biuBiuSign" (their MD5); "timestamp" is that time.
     */
    fun getRequestParamsSign(request: BaseRequest): Map<String, String> {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val built = request.buildRequest()
        val params = sortedMapOf("timestamp" to timestamp)
        for (name in built.url.queryParameterNames) params[name] = built.url.queryParameter(name).orEmpty()
        (built.body as? FormBody)?.let { form -> for (i in 0 until form.size) params[form.name(i)] = form.value(i) }
        val sign = params.entries.joinToString("&") { "${it.key}=${it.value}" }.md5()
        return mapOf("timestamp" to timestamp, "biuBiuSign" to sign)
    }

    /**
     * Who asks: the session token, the app's language and version, the device and the platform.
     */
    fun getHeader(biuBiuSign: String?): Map<String, String> = mapOf(
        "token" to UserSession.token,
        "Accept-Language" to MultiLanguages.getAppLanguage(Utils.getApp()).toLanguageTag(),
        "biubiuversion" to AppUtils.getAppVersionName(),
        "device-token" to DeviceUtils.getUniqueDeviceId(),
        "platform" to "android"
    )
}
