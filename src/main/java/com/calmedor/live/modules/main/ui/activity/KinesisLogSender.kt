/*
 * Sends one JSON log record to an Amazon Kinesis stream through MainActivity's kinesisClient. send
 * gathers session, device and app fields, merges the caller's extras over them, serializes the
 * map, logs a copy and puts it as a single record. Any exception along the way is logged and not
 * rethrown.
 */
package com.calmedor.live.modules.main.ui.activity

import com.amazonaws.services.kinesis.model.PutRecordRequest
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.LanguageUtils
import com.calmedor.live.utils.Logger
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class KinesisLogSender(
    private val extras: Map<String, Any?>,
    private val activity: MainActivity
) {

    suspend fun send() {
        try {
            // Both formatters use UTC+8, so an instant at 16:30:00.000 UTC gets a request_time of
            // 00:30:00.000 and a date of the following day.
            val timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            val locale = Locale.CHINA

            val timeformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", locale).apply {
                this.timeZone = timeZone
            }

            val dateformat = SimpleDateFormat("yyyy-MM-dd", locale).apply {
                this.timeZone = timeZone
            }

            val currentTimeInGMT8 = System.currentTimeMillis()
            val date = dateformat.format(System.currentTimeMillis())
            val time = timeformat.format(currentTimeInGMT8)

            val dataMap = mutableMapOf<String, Any?>()
            // 默认参数
            dataMap["token"] = UserSession.token
            dataMap["region_code"] = Locale.getDefault().country
            dataMap["language"] = LanguageUtils.getLanguage()
            dataMap["app_version"] = AppUtils.getAppVersionCode()
            dataMap["device_token"] = DeviceUtils.getUniqueDeviceId()
            dataMap["platform"] = "Android"
            dataMap["channel"] = "official"
            dataMap["date"] = date
            dataMap["request_time"] = time

            // 业务方参数
            dataMap["im_user_id"] = UserSession.imUserId
            dataMap["user_id"] = UserSession.userId
            // Extras are written after the default fields, so an extra with the same key replaces
            // that field. Null values are stored as "-".
            for ((k, v) in extras) dataMap[k] = v ?: "-"

            // 最终字符串
            val data = JsonUtils.toJson(dataMap)
            // The token is left out of the logged copy
            Logger.d(JsonUtils.toJson(dataMap - "token"), "Kinesis_Log")

            val putRecordRequest = PutRecordRequest().apply {
                streamName = "seeme-rtc-logs"
                // Records with the same partition key go to the same shard, so records from one
                // device keep their order there.
                partitionKey = "kinesis_" + DeviceUtils.getUniqueDeviceId()
                this.data = ByteBuffer.wrap(data.encodeToByteArray())
            }

            // Kinesis assigns the sequence number to the stored record, and the code only logs it.
            val putRecordResult = activity.kinesisClient.putRecord(putRecordRequest)
            val sequenceNumber = putRecordResult.sequenceNumber
            Logger.d("Record sent successfully. Sequence Number: $sequenceNumber", "Kinesis_Log")
        } catch (e: Exception) {
            Logger.e("Failed to send record to Kinesis", e, "Kinesis_Log")
        }
    }
}
