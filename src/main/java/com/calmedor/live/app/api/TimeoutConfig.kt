package com.calmedor.live.app.api

/**
 * 超时配置数据类
 *
 * @param connectTimeout 连接超时时间
 * @param readTimeout 读取超时时间
 * @param writeTimeout 写入超时时间
 */
data class TimeoutConfig(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long,
)
