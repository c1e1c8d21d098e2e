/*
 * Records one HTTP exchange as a Gson-serializable log entry, with snake_case JSON names set by
 * SerializedName. id, responseTime and clientResponseTime default to 0, and httpStatus defaults to
 * -1. method, url, response, date and requestTime must be passed in. Every other string is
 * nullable.
 */
package network.trace

import com.google.gson.annotations.SerializedName

class HttpRequestLog(
    val id: Long = 0,
    @SerializedName("method")
    val method: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("http_status")
    val httpStatus: Int = -1,
    @SerializedName("response_time")
    val responseTime: Long = 0,
    @SerializedName("client_response_time")
    val clientResponseTime: Long = 0,
    @SerializedName("body_size")
    val bodySize: String?,
    @SerializedName("trace_id")
    val traceId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("region_code")
    val regionCode: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("app_version")
    val appVersion: String?,
    @SerializedName("device_token")
    val deviceToken: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("user_agent")
    val userAgent: String?,
    @SerializedName("response")
    val response: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("request_time")
    val requestTime: String
)
