/*
 * Rewrites each request's Cache-Control header. URLs with an "assets" path segment may reuse
 * cached responses up to one day old, and everything else only up to 30 seconds.
 */
package com.calmedor.live.app.api.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * 缓存控制拦截器
 */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        
        val cacheControl = when {
            // Segments must match exactly: "/static/assets/logo.png" gets one day, while
            // "/assetsx/a" gets 30 seconds.
            url.pathSegments.any { it in setOf("assets") } ->
                CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build()
            else ->
                CacheControl.Builder().maxAge(30, TimeUnit.SECONDS).build()
        }
        
        return chain.proceed(
            request.newBuilder()
                .cacheControl(cacheControl)
                .build()
        )
    }
}
