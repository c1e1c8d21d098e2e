package com.calmedor.live.utils

import android.net.Uri

object UrlUtils {
    /**
     * 增加或替换 URL 参数，如果存在 # hash 会保留
     * @param url 原始 URL
     * @param params 要增加或替换的参数
     * @return 新的 URL
     */
    fun appendOrReplaceUrlParams(url: String?, params: Map<String, String>): String {
        // A null or blank URL yields an empty string, not a URL.
        if (url.isNullOrBlank()) return ""

        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.authority
        val path = uri.encodedPath
        val hash = uri.encodedFragment

        // 获取已有参数
        val queryParams = mutableMapOf<String, String>()
        val existingQuery = uri.encodedQuery
        if (existingQuery != null) {
            val pairs = existingQuery.split("&")
            for (pair in pairs) {
                val kv = pair.split("=", limit = 2)
                if (!kv.isEmpty()) {
                    val key = Uri.decode(kv[0])
                    val value = if (kv.size > 1) Uri.decode(kv[1]) else ""
                    // When a key repeats in the query, the later value wins.
                    queryParams[key] = value
                }
            }
        }

        // 覆盖或新增传入的参数
        queryParams.putAll(params)

        // 重新拼接查询参数
        val mergedQuery =
            queryParams.entries.joinToString("&") { (k, v) ->
                "${Uri.encode(k)}=${Uri.encode(v)}"
            }

        // 构造最终 URL
        val baseUrl = when {
            scheme != null -> "$scheme://$host$path"
            else -> path ?: ""
        }

        return buildString {
            append(baseUrl)
            if (mergedQuery.isNotEmpty()) {
                append("?").append(mergedQuery)
            }
            if (!hash.isNullOrEmpty()) {
                append("#").append(hash)
            }
        }
    }

    /**
     * 获取 URL 中指定参数的值，支持 query 和 hash（# 后的参数）
     * @param url 原始 URL
     * @param key 参数名
     * @return 对应参数的值（解码后）
     */
    fun getUrlParam(url: String?, key: String): String {
        if (url.isNullOrBlank()) return ""

        val uri = Uri.parse(url)

        // 1. 优先从 query 中查找
        val query = uri.getQueryParameter(key)
        // A query value takes priority over the same key in the hash.
        if (query != null) return query

        // 2. 尝试从 fragment（hash）中查找
        val hash = uri.fragment
        if (hash != null) {
            // A hash such as "a=1&b=2" is treated as a query string on a dummy URL, so the
            // standard parser can read it.
            val fakeUri = Uri.parse("http://test?$hash") // 伪造一个 URL 技巧来复用解析逻辑
            val hashValue = fakeUri.getQueryParameter(key)

            if (hashValue != null) return hashValue
        }

        // A missing key and a key with an empty value both return an empty string.
        return ""
    }
}
