// Stand-in for com.drake.net.component.Progress (Net, not served): upload progress, and the body that reports it.
package com.drake.net.component

import android.os.SystemClock
import com.drake.net.interfaces.ProgressListener
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class Progress(val totalByteCount: Long) {
    var currentByteCount = 0L
    var finish = false
    private val startTime = SystemClock.elapsedRealtime()

    private fun usedMillis() = (SystemClock.elapsedRealtime() - startTime).coerceAtLeast(1)

    /** Percent done, 0 to 100. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()

    /** Average bytes per second so far. */
    fun speed(): Long = currentByteCount * 1000 / usedMillis()

    fun speedSize() = size(speed())
    fun totalSize() = size(totalByteCount)
    fun currentSize() = size(currentByteCount)
    fun remainSize() = size(totalByteCount - currentByteCount)
    fun useTime() = time(usedMillis() / 1000)
    fun remainTime() = time(if (speed() <= 0) 0 else (totalByteCount - currentByteCount) / speed())

    private fun size(bytes: Long): String {
        var value = bytes.toDouble()
        for (unit in listOf("B", "KB", "MB")) {
            if (value < 1024) return "%.2f%s".format(value, unit)
            value /= 1024
        }
        return "%.2fGB".format(value)
    }

    private fun time(seconds: Long) = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}

/** Sends [body] and tells [listeners] how much of it is written. */
class ProgressRequestBody(private val body: RequestBody, private val listeners: List<ProgressListener>) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength() = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val progress = Progress(contentLength())
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                progress.currentByteCount += byteCount
                progress.finish = progress.currentByteCount == progress.totalByteCount
                val now = SystemClock.elapsedRealtime()
                for (listener in listeners) {
                    if (progress.finish || now - listener.lastTime >= listener.interval) {
                        listener.lastTime = now
                        listener.onProgress(progress)
                    }
                }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
