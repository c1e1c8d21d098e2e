/*
 * Stores HttpRequestLog rows in tb_kinesis_api_log through Room. Inserts go through
 * KinesisApiLogInsertAdapter, reads return every row sorted by request_time, and deletes remove
 * rows matching a list of ids. Each operation runs synchronously through performBlocking on the
 * given RoomDatabase. Writes run inside a transaction and reads run outside one. Because getAll
 * returns each row's id, those ids can be passed to deleteByIds to remove exactly the rows that
 * were read.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import network.trace.HttpRequestLog

class KinesisApiLogDaoImpl(
    private val __db: RoomDatabase,
) : RecordDao {
    /**
     * A single adapter is reused for every insert; it owns the INSERT text and maps HttpRequestLog
     * fields to its 19 placeholders.
     */
    private val __insertAdapterOfKinesisApiLogEntity: KinesisApiLogInsertAdapter = KinesisApiLogInsertAdapter()

    /**
     * Writes one log row in a write transaction. An id of 0 is stored as NULL by the adapter's
     * SQL, and a conflicting insert aborts with an error that reaches the caller.
     */
    override fun insert(entity: HttpRequestLog) {
        // The flags mean writable and in a transaction, so a failed insert is rolled back.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfKinesisApiLogEntity.insert(_connection, entity)
        }
    }

    /**
     * Returns every stored log ordered by request_time ascending, or an empty list when the table
     * has no rows; each row becomes a new HttpRequestLog.
     */
    override fun getAll(): List<HttpRequestLog> {
        val _sql: String = "SELECT * FROM tb_kinesis_api_log ORDER BY request_time ASC"
        // Read-only access without a transaction; the block's last expression, the list, is what
        // performBlocking hands back.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement even when a column lookup or a read throws.
            try {
                // Indices are resolved once by name before stepping, so the column order of SELECT
                // * does not matter; a missing column throws here.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMethod: Int = getColumnIndexOrThrow(_stmt, "method")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfHttpStatus: Int = getColumnIndexOrThrow(_stmt, "http_status")
                val _columnIndexOfResponseTime: Int = getColumnIndexOrThrow(_stmt, "response_time")
                val _columnIndexOfClientResponseTime: Int = getColumnIndexOrThrow(_stmt, "client_response_time")
                val _columnIndexOfBodySize: Int = getColumnIndexOrThrow(_stmt, "body_size")
                val _columnIndexOfTraceId: Int = getColumnIndexOrThrow(_stmt, "trace_id")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfRegionCode: Int = getColumnIndexOrThrow(_stmt, "region_code")
                val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
                val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version")
                val _columnIndexOfDeviceToken: Int = getColumnIndexOrThrow(_stmt, "device_token")
                val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
                val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
                val _columnIndexOfUserAgent: Int = getColumnIndexOrThrow(_stmt, "user_agent")
                val _columnIndexOfResponse: Int = getColumnIndexOrThrow(_stmt, "response")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfRequestTime: Int = getColumnIndexOrThrow(_stmt, "request_time")
                val _result: MutableList<HttpRequestLog> = ArrayList<HttpRequestLog>()
                // step() moves to the next row and returns false once the rows run out, which ends
                // the loop.
                while (_stmt.step()) {
                    val _item: HttpRequestLog
                    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                    val _tmpMethod: String
                    _tmpMethod = _stmt.getText(_columnIndexOfMethod)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpHttpStatus: Int
                    // http_status is read as a 64-bit integer and narrowed with toInt, keeping its
                    // low 32 bits; this mirrors the widening done on insert.
                    _tmpHttpStatus = _stmt.getLong(_columnIndexOfHttpStatus).toInt()
                    val _tmpResponseTime: Long
                    _tmpResponseTime = _stmt.getLong(_columnIndexOfResponseTime)
                    val _tmpClientResponseTime: Long
                    _tmpClientResponseTime = _stmt.getLong(_columnIndexOfClientResponseTime)
                    // Each optional text column is tested with isNull first, so a SQL NULL becomes
                    // a Kotlin null rather than being read as text. The same pattern repeats down
                    // to user_agent.
                    val _tmpBodySize: String?
                    if (_stmt.isNull(_columnIndexOfBodySize)) {
                        _tmpBodySize = null
                    } else {
                        _tmpBodySize = _stmt.getText(_columnIndexOfBodySize)
                    }
                    val _tmpTraceId: String?
                    if (_stmt.isNull(_columnIndexOfTraceId)) {
                        _tmpTraceId = null
                    } else {
                        _tmpTraceId = _stmt.getText(_columnIndexOfTraceId)
                    }
                    val _tmpToken: String?
                    if (_stmt.isNull(_columnIndexOfToken)) {
                        _tmpToken = null
                    } else {
                        _tmpToken = _stmt.getText(_columnIndexOfToken)
                    }
                    val _tmpRegionCode: String?
                    if (_stmt.isNull(_columnIndexOfRegionCode)) {
                        _tmpRegionCode = null
                    } else {
                        _tmpRegionCode = _stmt.getText(_columnIndexOfRegionCode)
                    }
                    val _tmpLanguage: String?
                    if (_stmt.isNull(_columnIndexOfLanguage)) {
                        _tmpLanguage = null
                    } else {
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                    }
                    val _tmpAppVersion: String?
                    if (_stmt.isNull(_columnIndexOfAppVersion)) {
                        _tmpAppVersion = null
                    } else {
                        _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                    }
                    val _tmpDeviceToken: String?
                    if (_stmt.isNull(_columnIndexOfDeviceToken)) {
                        _tmpDeviceToken = null
                    } else {
                        _tmpDeviceToken = _stmt.getText(_columnIndexOfDeviceToken)
                    }
                    val _tmpPlatform: String?
                    if (_stmt.isNull(_columnIndexOfPlatform)) {
                        _tmpPlatform = null
                    } else {
                        _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                    }
                    val _tmpChannel: String?
                    if (_stmt.isNull(_columnIndexOfChannel)) {
                        _tmpChannel = null
                    } else {
                        _tmpChannel = _stmt.getText(_columnIndexOfChannel)
                    }
                    val _tmpUserAgent: String?
                    if (_stmt.isNull(_columnIndexOfUserAgent)) {
                        _tmpUserAgent = null
                    } else {
                        _tmpUserAgent = _stmt.getText(_columnIndexOfUserAgent)
                    }
                    // response, date and request_time are read without a null check because the
                    // entity declares them as non-null strings.
                    val _tmpResponse: String
                    _tmpResponse = _stmt.getText(_columnIndexOfResponse)
                    val _tmpDate: String
                    _tmpDate = _stmt.getText(_columnIndexOfDate)
                    val _tmpRequestTime: String
                    _tmpRequestTime = _stmt.getText(_columnIndexOfRequestTime)
                    _item =
                        HttpRequestLog(
                            id = _tmpId,
                            method = _tmpMethod,
                            url = _tmpUrl,
                            httpStatus = _tmpHttpStatus,
                            responseTime = _tmpResponseTime,
                            clientResponseTime = _tmpClientResponseTime,
                            bodySize = _tmpBodySize,
                            traceId = _tmpTraceId,
                            token = _tmpToken,
                            regionCode = _tmpRegionCode,
                            language = _tmpLanguage,
                            appVersion = _tmpAppVersion,
                            deviceToken = _tmpDeviceToken,
                            platform = _tmpPlatform,
                            channel = _tmpChannel,
                            userAgent = _tmpUserAgent,
                            response = _tmpResponse,
                            date = _tmpDate,
                            requestTime = _tmpRequestTime,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row whose id appears in ids, using one statement with one placeholder per id.
     * Ids with no matching row are ignored, and a repeated id just matches the same row again.
     */
    override fun deleteByIds(ids: List<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM tb_kinesis_api_log WHERE id IN (")
        val _inputSize: Int = ids.size
        // For example, three ids produce "DELETE FROM tb_kinesis_api_log WHERE id IN (?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The SQL text is built before the blocking call because its shape depends only on the
        // list size; the delete itself runs in a write transaction.
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Placeholder indices start at 1, so ids [4, 7, 9] bind 4, 7 and 9 to positions 1,
                // 2 and 3.
                var _argIndex: Int = 1
                for (_item: Long in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // A single step executes the DELETE; it yields no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * No type converters are needed because every mapped column is a plain Long, Int or
         * String.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
