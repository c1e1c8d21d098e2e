package com.calmedor.live.app.api.interceptor

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ObjectUtils
import com.drake.net.interceptor.RequestInterceptor
import com.hjq.language.MultiLanguages
import com.calmedor.live.base.utils.RequestHeaderUtils
import com.drake.net.request.BaseRequest

/**
 * APIRequest Interceptor
 * Unified processing of request headers, signatures, and timestamps
 * 
 * Features:
 * 1. Skip S3 upload requests (avoid adding business headers)
 * 2. Add language and country information
 * 3. Add current timestamp
 * 4. Add biuBiuSign signature
 */
class ApiRequestInterceptor : RequestInterceptor {

    companion object {
        const val UPLOAD_HOST = "upload-bucket.storage.example"
    }

    override fun interceptor(request: BaseRequest) {
        val url = request.httpUrl.build()
        
        // Skip S3 upload request (avoid adding business headers to upload interface)
        if (url.host == UPLOAD_HOST && url.scheme == "https") {
            // Only https requests to this exact host skip the headers. Any other scheme or host
            // still gets all of them.
            return
        }

        // Get the current system language and country information
        val locale = MultiLanguages.getSystemLanguage(Utils.getApp())
        // The country can be empty for a locale with no region, and then Accept-Iso-Code is left
        // off.
        val country = locale.country
        
        // Add ISO code header (if country information is available)
        if (!country.isNullOrBlank()) {
            request.setHeader("Accept-Iso-Code", country)
        }

        // Add current timestamp header
        request.setHeader("X-Client-Timestamp", System.currentTimeMillis().toString())

        // Generate signature parameters
        val signParams = RequestHeaderUtils.getRequestParamsSign(request)
        // Either key may be missing or blank in the result, and each header is then left off on
        // its own.
        val timestamp = signParams["timestamp"]
        val biuBiuSign = signParams["biuBiuSign"]
        
        // Add timestamp and signature
        if (!timestamp.isNullOrBlank()) {
            request.setHeader("timestamp", timestamp)
        }
        if (!biuBiuSign.isNullOrBlank()) {
            request.setHeader("biuBiuSign", biuBiuSign)
        }

        // Get other signature header information and add it
        val headers = RequestHeaderUtils.getHeader(biuBiuSign)
        // Signing runs after the language and client timestamp headers are set, so it sees the
        // request with them. biuBiuSign may be null here.
        if (ObjectUtils.isNotEmpty(headers)) {
            for (entry in headers.entries) {
                request.setHeader(entry.key, entry.value)
            }
        }
    }
}
