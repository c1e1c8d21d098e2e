/*
 * Gives Room the INSERT statement for tb_kinesis_api_log and binds one HttpRequestLog into it.
 * Room prepares the SQL from createQuery and calls bind for each entity. The 19 placeholders
 * follow the column list in order, so bind's indices 1 to 19 must match it column for column, and
 * the order in which getAll reads columns by name must agree with these column names. OR ABORT
 * makes a constraint conflict, such as a duplicate id, stop the statement with an error.
 */
package app.storage

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import network.trace.HttpRequestLog

class KinesisApiLogInsertAdapter :
    EntityInsertAdapter<HttpRequestLog>() {
    /**
     * nullif(?, 0) stores NULL in place of an id of 0. For example, id 0 is written as NULL and id
     * 42 is written as 42.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `tb_kinesis_api_log` (`id`,`method`,`url`,`http_status`,`response_time`,`client_response_time`,`body_size`,`trace_id`,`token`,`region_code`,`language`,`app_version`,`device_token`,`platform`,`channel`,`user_agent`,`response`,`date`,`request_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Positions must line up with the column list in createQuery: position 1 is id, and positions
     * 17 to 19 are response, date and request_time.
     */
    override fun bind(statement: SQLiteStatement, entity: HttpRequestLog) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.method)
        statement.bindText(3, entity.url)
        // The Int status is widened to Long for binding; getAll narrows it back with toInt.
        statement.bindLong(4, entity.httpStatus.toLong())
        statement.bindLong(5, entity.responseTime)
        statement.bindLong(6, entity.clientResponseTime)
        // Nullable fields bind SQL NULL when absent and text otherwise, the counterpart of
        // getAll's isNull checks; positions 7 to 16 all follow this pattern.
        val _tmpBodySize: String? = entity.bodySize
        if (_tmpBodySize == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpBodySize)
        }
        val _tmpTraceId: String? = entity.traceId
        if (_tmpTraceId == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpTraceId)
        }
        val _tmpToken: String? = entity.token
        if (_tmpToken == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpToken)
        }
        val _tmpRegionCode: String? = entity.regionCode
        if (_tmpRegionCode == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpRegionCode)
        }
        val _tmpLanguage: String? = entity.language
        if (_tmpLanguage == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpLanguage)
        }
        val _tmpAppVersion: String? = entity.appVersion
        if (_tmpAppVersion == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpAppVersion)
        }
        val _tmpDeviceToken: String? = entity.deviceToken
        if (_tmpDeviceToken == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpDeviceToken)
        }
        val _tmpPlatform: String? = entity.platform
        if (_tmpPlatform == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpPlatform)
        }
        val _tmpChannel: String? = entity.channel
        if (_tmpChannel == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpChannel)
        }
        val _tmpUserAgent: String? = entity.userAgent
        if (_tmpUserAgent == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpUserAgent)
        }
        // The last three fields are non-null, so they are bound as text without a check.
        statement.bindText(17, entity.response)
        statement.bindText(18, entity.date)
        statement.bindText(19, entity.requestTime)
    }
}
