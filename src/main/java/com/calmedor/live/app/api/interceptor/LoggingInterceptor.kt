/*
 * Records each OkHttp call to the configured API host as an HttpRequestLog and ships these in
 * batches to an Amazon Kinesis stream. intercept times the call, then on a coroutine builds a log
 * from the response or exception and hands it to saveLog, which keeps a bounded queue. A loop
 * started in init drains up to one batch every 15 seconds. saveLog also triggers a drain once a
 * full batch is queued, and every drain goes through the retrying sender. logBuffer and isReleased
 * are shared between request threads and IO coroutines, and release stops both paths and flushes
 * one last batch.
 */
package com.calmedor.live.app.api.interceptor

import com.amazonaws.services.kinesis.AmazonKinesisClient
import com.amazonaws.services.kinesis.model.PutRecordsRequest
import com.amazonaws.services.kinesis.model.PutRecordsRequestEntry
import com.blankj.utilcode.util.DeviceUtils
import network.trace.HttpRequestLog
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.utils.Logger
import com.drake.net.NetConfig
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Built through injection with a ready Kinesis client, and the constructor itself starts the
 * background reporting loop.
 */
class LoggingInterceptor @Inject constructor(
    private val kinesisClient: AmazonKinesisClient
) : Interceptor {

    companion object {
        private const val HTTP_LOG = "HTTP_LOG"
        /**
         * Queue cap: when 100 logs are waiting, saveLog drops the oldest before adding, so the
         * queue stays at 100.
         */
        private const val MAX_BUFFER_SIZE = 100
        /**
         * Records per Kinesis request, and also the queue length at which saveLog triggers an
         * immediate send.
         */
        private const val BATCH_SIZE = 50
        private const val REPORT_INTERVAL_MILLIS = 15000L // 15 seconds
        /**
         * Total attempts including the first, so with 3 the sender sleeps 1 s and then 2 s between
         * tries.
         */
        private const val MAX_RETRY_COUNT = 3
    }

    // SimpleDateFormat isn't thread-safe, so each thread gets its own instance
    private val dateFormatterWidthDate: ThreadLocal<SimpleDateFormat> = ThreadLocal.withInitial {
        // Produces the date-only text stored in the log's date field, in Shanghai time.
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }
    }

    /**
     * Produces the millisecond timestamp stored in requestTime, in the same zone as the date part.
     */
    private val dateFormatter: ThreadLocal<SimpleDateFormat> = ThreadLocal.withInitial {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).apply {
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }
    }

    // Buffer为网络请求日志
    internal val logBuffer = ConcurrentLinkedQueue<HttpRequestLog>()

    // Coroutine scope for this interceptor
    private val interceptorScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Read and written under synchronized in startLogReportingJob; volatile keeps other threads'
     * reads current.
     */
    @Volatile
    private var reportingJob: Job? = null

    /**
     * Set only by release and never cleared, so once true the loop, saveLog and processAndSendLogs
     * all stop for good.
     */
    @Volatile
    internal var isReleased = false

    init {
        startLogReportingJob()
    }

    /**
     * Build the W3C log entry
     */
    fun buildW3CLog(
        request: Request,
        response: Response,
        duration: Long,
        sc_bytes: Long = -1L
    ): HttpRequestLog {
        // Both parts come from this one instant, so the date and time fields always agree.
        val currentTimeMillis = System.currentTimeMillis()

        // 转换为W3C时间格式
        val utcTimeSdf = dateFormatterWidthDate.get()!!
        val datePart = utcTimeSdf.format(currentTimeMillis)
        val timeSdf = dateFormatter.get()!!
        val timePart = timeSdf.format(currentTimeMillis)


        // Any missing header becomes "-". responseTime is the server's "responsetime" header, with
        // 0 if it is absent or not numeric. bodySize maps a negative count to "0", so the default
        // sc_bytes of -1 gives "0".
        return HttpRequestLog(
            method = request.method,
            url = request.url.toString(),
            httpStatus = response.code,
            responseTime = response.header("responsetime")?.toLongOrNull() ?: 0L,
            clientResponseTime = duration,
            bodySize = if (sc_bytes >= 0) sc_bytes.toString() else "0",
            traceId = response.header("traceid") ?: "-",
            token = request.header("token") ?: "-",
            regionCode = request.header("accept-iso-code") ?: "-",
            language = request.header("accept-language") ?: "-",
            appVersion = request.header("biubiuversion") ?: "-",
            deviceToken = request.header("device-token") ?: "-",
            platform = request.header("platform") ?: "-",
            channel = request.header("request-channel") ?: "-",
            userAgent = request.header("user-agent") ?: "-",
            response = getResponseStatus(response.code),
            date = datePart,
            requestTime = timePart
        )
    }

    /**
     * Build error W3C log entry
     */
    fun buildErrorW3CLog(
        request: Request,
        exception: Exception,
        duration: Long
    ): HttpRequestLog {
        val currentTimeMillis = System.currentTimeMillis()
        val utcTimeSdf = dateFormatterWidthDate.get()!!
        val datePart = utcTimeSdf.format(currentTimeMillis)
        val timeSdf = dateFormatter.get()!!
        val timePart = timeSdf.format(currentTimeMillis)

        // Map exception type to status code and description
        val (statusCode, description) = getExceptionInfo(exception)

        // responseTime -1, traceId "-" and bodySize "0" mark that no server response arrived; the
        // status and text come from getExceptionInfo.
        return HttpRequestLog(
            method = request.method,
            url = request.url.toString(),
            httpStatus = statusCode,
            responseTime = -1L,
            clientResponseTime = duration,
            bodySize = "0",
            traceId = "-",
            token = request.header("token") ?: "-",
            regionCode = request.header("accept-iso-code") ?: "-",
            language = request.header("accept-language") ?: "-",
            appVersion = request.header("biubiuversion") ?: "-",
            deviceToken = request.header("device-token") ?: "-",
            platform = request.header("platform") ?: "-",
            channel = request.header("request-channel") ?: "-",
            userAgent = request.header("user-agent") ?: "-",
            response = description,
            date = datePart,
            requestTime = timePart
        )
    }

    private fun getExceptionInfo(exception: Exception): Pair<Int, String> {
        // The four named exception types do not inherit from one another, so the branch order does
        // not change the result. Anything else gets status -1 and its own message.
        return when (exception) {
            is SocketTimeoutException -> Pair(408, "Request Timeout")
            is ConnectException -> Pair(503, "Connection Failed")
            is UnknownHostException -> Pair(502, "DNS Resolution Failed")
            is SSLException -> Pair(495, "SSL Certificate Error")
            else -> Pair(-1, exception.message ?: "Unknown Network Error")
        }
    }

    /**
     * 获取状态码对应的状态描述
     */
    private fun getResponseStatus(statusCode: Int): String {
        // The whole 2xx range maps to "Success" and unlisted codes fall through to the else
        // branch, so 418 gives "HTTP 418".
        return when (statusCode) {
            in 200..299 -> "Success"
            400 -> "Bad Request"
            401 -> "Unauthorized"
            403 -> "Forbidden"
            404 -> "Not Found"
            408 -> "Request Timeout"
            429 -> "Too Many Requests"
            500 -> "Internal Server Error"
            502 -> "Bad Gateway"
            503 -> "Service Unavailable"
            504 -> "Gateway Timeout"
            else -> "HTTP $statusCode"
        }
    }

    /**
     * Start or restart the log reporting job
     */
    private fun startLogReportingJob() {
        // The lock stops two callers from launching two loops; it returns early if a loop is
        // already active or the interceptor is released.
        synchronized(this) {
            if (reportingJob?.isActive == true || isReleased) {
                return
            }

            reportingJob = interceptorScope.launch {
                // The delay comes before the send, so the first drain happens 15 s after start,
                // and isReleased is checked again on each cycle.
                while (isActive && !isReleased) {
                    try {
                        delay(REPORT_INTERVAL_MILLIS)
                        processAndSendLogs()
                    } catch (e: CancellationException) {
                        Logger.d("Log reporting job cancelled", HTTP_LOG)
                        break
                    } catch (e: Exception) {
                        Logger.e("Error in log reporting job", e, HTTP_LOG)
                        // Continue running even if there's an error, but delay before retry
                        delay(5000) // Wait 5 seconds before retry
                    }
                }
                Logger.d("Log reporting job stopped", HTTP_LOG)
            }
        }
    }

    /**
     * Process and send collected logs
     */
    fun processAndSendLogs() {
        // Called from both the timed loop and saveLog's launches. ConcurrentLinkedQueue.poll hands
        // each entry to only one caller.
        if (isReleased) return

        val logsBatch = mutableListOf<HttpRequestLog>()

        // Collect up to BATCH_SIZE logs
        repeat(BATCH_SIZE) {
            // return@repeat only ends this iteration, so once the queue is empty the rest of the
            // 50 polls just get null; at most 50 logs are taken.
            val log = logBuffer.poll() ?: return@repeat
            logsBatch.add(log)
        }
        if (logsBatch.isNotEmpty()) {
            val success = sendDataToKinesisWithRetry(logsBatch)
            // Logs that still failed after all attempts are not put back in the queue.
            if (!success) {
                // 发送失败，记录丢弃日志
                Logger.w("Failed to send logs after retries. Logs discarded.", HTTP_LOG)
            }
        }
    }

    /**
     * 保存日志到缓冲区
     */
    private fun saveLog(log: HttpRequestLog) {
        // Checked again here because saveLog runs later on a coroutine, after intercept's own
        // check.
        if (AppSettings.enableKinesis != 1 || isReleased) return

        // Check if buffer is full
        if (logBuffer.size >= MAX_BUFFER_SIZE) {
            // Remove oldest log
            logBuffer.poll()
            Logger.w("Buffer overflow, discarded oldest log", HTTP_LOG)
        }

        logBuffer.add(log)

        // Once a full batch is buffered, trigger immediate send
        if (logBuffer.size >= BATCH_SIZE) {
            interceptorScope.launch {
                try {
                    processAndSendLogs()
                } catch (e: Exception) {
                    Logger.e("Error in immediate log reporting", e, HTTP_LOG)
                }
            }
        }
    }

    /**
     * 发送数据到Kinesis Data Stream
     * After a partial failure [logsBatch] holds only the rejected records, so a retry resends just those.
     */
    private fun sendDataToKinesis(logsBatch: MutableList<HttpRequestLog>): Boolean {
        // An empty list counts as success, which ends the retry loop once every record has been
        // accepted.
        if (logsBatch.isEmpty()) return true

        return try {
            // map keeps order, so entries[i] is logsBatch[i], which the filterIndexed below relies
            // on.
            val entries = logsBatch.map { log ->
                // Convert the log entry to JSON
                val jsonData = JsonUtils.toJson(log)
                Logger.d("Prepared log record (${jsonData.length} chars)", HTTP_LOG)

                // Create the record request
                PutRecordsRequestEntry().apply {
                    // Partition by device
                    partitionKey = "api_${DeviceUtils.getUniqueDeviceId()}"
                    // The payload is the log's JSON as UTF-8 bytes. All records from one device
                    // share the device-based partition key.
                    data = ByteBuffer.wrap(jsonData.toByteArray(Charsets.UTF_8))
                }
            }

            // Send the data to Kinesis Data Stream
            val putRecordsRequest = PutRecordsRequest().apply {
                // The stream name is fixed, so every batch goes to the same stream.
                streamName = "seeme-client-logs"
                records = entries
            }

            // A blocking network call on the current thread. If it throws, the catch returns false
            // and leaves the batch whole, so a retry resends all of it.
            val response = kinesisClient.putRecords(putRecordsRequest)
            Logger.d(
                "Records sent successfully. Failed Record Count: ${response.failedRecordCount}",
                HTTP_LOG
            )

            // Keep only the rejected records so a retry resends just those
            if (response.failedRecordCount > 0) {
                // response.records lines up with the request by index, and a non-null errorCode
                // marks a rejected record. If 50 are sent and 3 fail, logsBatch shrinks to those
                // 3.
                val failed = logsBatch.filterIndexed { i, _ -> response.records[i].errorCode != null }
                logsBatch.clear()
                logsBatch.addAll(failed)
            }

            // Check if all records were successful
            response.failedRecordCount == 0
        } catch (e: Exception) {
            // Returning false keeps the batch as it was for the next attempt.
            Logger.e("Failed to send record to Kinesis", e, HTTP_LOG)
            false
        }
    }

    /**
     * 带重试机制的发送方法
     */
    private fun sendDataToKinesisWithRetry(logsBatch: List<HttpRequestLog>): Boolean {
        // A private copy, because sendDataToKinesis removes accepted records from the list it is
        // given.
        val pending = logsBatch.toMutableList()
        repeat(MAX_RETRY_COUNT) { index ->
            if (sendDataToKinesis(pending)) {
                if (index > 0) {
                    Logger.d("Kinesis upload succeeded on retry $index", HTTP_LOG)
                }
                return true
            }

            // There is no sleep after the last attempt; the waits are 1000 ms after index 0 and
            // 2000 ms after index 1.
            if (index < MAX_RETRY_COUNT - 1) {
                val delayTime = 1000L * (index + 1)
                try {
                    // Blocks the IO thread running the drain for the whole wait.
                    Thread.sleep(delayTime)
                } catch (e: InterruptedException) {
                    Logger.d("Kinesis retry interrupted, stopping retries", HTTP_LOG)
                    // Sets the interrupt flag again so code further up can still see it.
                    Thread.currentThread().interrupt() // 恢复中断状态
                    return false // 立即返回失败，不继续重试
                }
                Logger.d("Retrying Kinesis upload, attempt ${index + 1}", HTTP_LOG)
            }
        }
        // Reached only after all three attempts failed.
        return false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Strips the scheme from the configured host. Requests whose host does not start with the
        // rest pass through without a log.
        val targetHost = NetConfig.host.substringAfter("://")
        if (!request.url.host.startsWith(targetHost)) {
            return chain.proceed(request)
        }

        // Kinesis 上报开关
        if (AppSettings.enableKinesis != 1) {
            return chain.proceed(request)
        }

        // Wall-clock start time; the duration covers the full downstream chain.
        val requestTimeMillis = System.currentTimeMillis()

        return try {
            // Any exception from the chain goes to the catch below, which logs it and throws it
            // again.
            val response = chain.proceed(request)
            val duration = System.currentTimeMillis() - requestTimeMillis

            // Save log for successful responses
            interceptorScope.launch {
                // The log is built off the caller's thread so the response returns at once. A
                // missing or non-numeric Content-Length becomes 0, which shows as a body size of
                // "0".
                val contentLength =
                    response.header("Content-Length")?.toLongOrNull()
                        ?: 0L

                val log = buildW3CLog(request, response, duration, contentLength)
                saveLog(log)
            }

            response
        } catch (e: Exception) {
            val duration = System.currentTimeMillis() - requestTimeMillis

            // Save log for exceptions
            interceptorScope.launch {
                // The error log is queued on a coroutine, then the same exception is thrown again,
                // so callers still see the failure.
                val errorLog = buildErrorW3CLog(request, e, duration)
                saveLog(errorLog)
            }

            throw e // Re-throw the exception after logging
        }
    }

    /**
     * Stops reporting and flushes any buffered logs in the background
     */
    fun release() {
        Logger.d("LoggingInterceptor release called", HTTP_LOG)
        // Setting the flag first stops new logs from being queued and stops further drains.
        isReleased = true

        // Cancel the coroutine scope
        interceptorScope.cancel()

        // Flush remaining logs in a separate scope, since the interceptor scope is cancelled
        if (!logBuffer.isEmpty()) {
            // A new scope is needed because interceptorScope is already cancelled. This flush
            // sends at most one batch, tries it once, and leaves anything beyond 50 in the queue.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Take at most one batch
                    val finalLogsBatch = mutableListOf<HttpRequestLog>()
                    // minOf limits the polls to the current queue length, up to one batch.
                    repeat(minOf(BATCH_SIZE, logBuffer.size)) {
                        val log = logBuffer.poll() ?: return@repeat
                        finalLogsBatch.add(log)
                    }

                    if (finalLogsBatch.isNotEmpty()) {
                        sendDataToKinesis(finalLogsBatch)
                    }
                } catch (e: Exception) {
                    Logger.e("Error during final flush in release()", e, HTTP_LOG)
                }
            }
        }
    }
}
