/*
 * Rewrites outgoing OkHttp requests so listed legacy image hosts point at the CDN host taken from
 * CdnConfig, and requests on that host get a webp suffix in their path. intercept picks the target
 * host first, then for the CDN host hands the encoded path to processWebpPath unless it carries
 * @none; any other host passes through untouched. Paths with vframe in the path or query keep
 * their path.
 */
package com.calmedor.live.app

import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 域名替换拦截器
 * 用于动态替换 HTTP 请求的 URL 域名和处理图片加载的 webp 格式
 */
class DomainReplacementInterceptor : Interceptor {

    /**
     * 处理 webp 格式路径
     * @param originalPath 原始路径
     * @param url 原始 URL
     * @return 处理后的路径
     */
    private fun processWebpPath(originalPath: String, url: okhttp3.HttpUrl): String {
        // Looks only at the part before the first @, so /a.gif@w_200 counts as a gif.
        val isGif = originalPath.substringBefore("@").endsWith(".gif")
        val webpSuffix =
            if (isGif || "@webp_q50".startsWith("@")) "@webp_q50" else "@@webp_q50"

        // 检查 query 参数中是否包含 vframe
        val hasVframeInQuery = url.query?.contains("vframe") == true
        // Checked after the suffix is chosen but before any rewrite, so video frame URLs come back
        // exactly as given.
        if (hasVframeInQuery || originalPath.contains("vframe")) {
            Logger.d("Video frame detected, keeping original path", TAG)
            return originalPath
        }

        return when {
            originalPath.contains("@webp") -> {
                // Replaces the first @webp run up to the next @ or slash, e.g. /a.jpg@webp_q80@w_1
                // becomes /a.jpg@webp_q50@w_1.
                val result = originalPath.replaceFirst("@webp[^@/]*".toRegex(), webpSuffix)
                Logger.d("Replace existing @webp: $originalPath → $result", TAG)
                result
            }

            originalPath.contains("@") -> {
                // Only the first @ gets the suffix in front of it: /p/a.jpg@w_200 becomes
                // /p/a.jpg@webp_q50@w_200.
                val result = originalPath.replaceFirst("@", "$webpSuffix@")
                Logger.d("Insert webp before existing @: $originalPath → $result", TAG)
                result
            }

            else -> {
                // A path without any @ just gets the suffix appended, e.g. /a.jpg becomes
                // /a.jpg@webp_q50.
                val result = originalPath + webpSuffix
                Logger.d("Add webp suffix: $originalPath → $result (isGif: $isGif)", TAG)
                result
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        Logger.d("Intercepting URL: $originalUrl", TAG)

        // 确定目标域名
        val targetDomain = domainMapping[originalUrl.host]
        val newDomain = when {
            targetDomain != null -> {
                Logger.d(
                    "Domain mapping: ${originalUrl.host} → $targetDomain",
                    TAG
                )
                targetDomain
            }

            originalUrl.host == DEFAULT_DOMAIN -> {
                Logger.d(
                    "Already target domain: ${originalUrl.host}",
                    TAG
                )
                DEFAULT_DOMAIN
            }

            else -> {
                Logger.d("No processing needed for: $originalUrl", TAG)
                // Hosts neither mapped nor already on the CDN host go out as the original request
                // object.
                return chain.proceed(originalRequest)
            }
        }

        // 处理路径
        val newPath = if (newDomain == DEFAULT_DOMAIN) {
            // The @none marker anywhere in the encoded path skips the webp rewrite, while the host
            // is still set.
            if (originalUrl.encodedPath.contains("@none")) {
                Logger.d("@none detected, keeping original path", TAG)
                originalUrl.encodedPath
            } else {
                Logger.d("Processing webp for default domain", TAG)
                processWebpPath(originalUrl.encodedPath, originalUrl)
            }
        } else {
            Logger.d("Non-default domain, keeping original path", TAG)
            originalUrl.encodedPath
        }

        // 构建新 URL
        val newUrl = originalUrl.newBuilder()
            .host(newDomain)
            .encodedPath(newPath)
            .build()

        Logger.d("Final URL: $newUrl", TAG)

        // 构建新请求
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }

    companion object {
        private const val TAG = "DomainReplacement"

        /**
         * 默认域名（CDN 前缀移除协议部分）
         */
        private val DEFAULT_DOMAIN: String
            get() = CdnConfig.cdnPrefix.removePrefix("https://").removePrefix("http://")

        /**
         * 域名映射表（旧域名 -> 新域名）
         */
        private val domainMapping = mapOf(
            "format.media-a.example" to DEFAULT_DOMAIN,
            "cdn.media-a.example" to DEFAULT_DOMAIN,
            "cdn.media-b.example" to DEFAULT_DOMAIN
        )
    }

}
