package network.trace

import app.annotations.NameAlias

/**
 * Fields marked with NameAlias are mapped under the given snake_case key, while id has no alias.
 * httpStatus defaults to -1, which no real HTTP status can equal. bodySize is a string, not a
 * number.
 */
class HttpRequestLog(
    val id: Long = 0,
    @NameAlias("method")
    val method: String,
    @NameAlias("url")
    val url: String,
    @NameAlias("http_status")
    val httpStatus: Int = -1,
    @NameAlias("response_time")
    val responseTime: Long = 0,
    @NameAlias("client_response_time")
    val clientResponseTime: Long = 0,
    @NameAlias("body_size")
    val bodySize: String?,
    @NameAlias("trace_id")
    val traceId: String?,
    @NameAlias("token")
    val token: String?,
    @NameAlias("region_code")
    val regionCode: String?,
    @NameAlias("language")
    val language: String?,
    @NameAlias("app_version")
    val appVersion: String?,
    @NameAlias("device_token")
    val deviceToken: String?,
    @NameAlias("platform")
    val platform: String?,
    @NameAlias("channel")
    val channel: String?,
    @NameAlias("user_agent")
    val userAgent: String?,
    @NameAlias("response")
    val response: String,
    @NameAlias("date")
    val date: String,
    @NameAlias("request_time")
    val requestTime: String
)
