/*
 * Parses a serialized nine-patch chunk into a NinePatchChunk, reading the device's byte order. It
 * reads the div and color counts from the header, then the padding, then fills the three arrays in
 * order. It returns null when the first byte is zero and throws on malformed div counts.
 */
package com.calmedor.live.widget

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal object NinePatchDeserializer {

    private fun checkDivCount(length: Int) {
        // Div entries come in start/end pairs, so a count of 0, or an odd count such as 3, is
        // rejected.
        if (length == 0 || length % 2 != 0) {
            throw IllegalArgumentException("invalid nine-patch: $length")
        }
    }

    private fun readIntArray(data: IntArray, buffer: ByteBuffer) {
        val len = data.size
        for (i in 0 until len) {
            data[i] = buffer.int
        }
    }

    fun deserialize(data: ByteArray): NinePatchChunk? {
        // Every field is read through this one buffer in sequence, so each read must stay in
        // format order; data that is too short throws BufferUnderflowException.
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())

        if (buffer.get().toInt() == 0) {
            return null // 不是有效的 9 宫格
        }

        val chunk = NinePatchChunk()
        // Counts are signed bytes, so a stored count above 127 turns negative and IntArray throws
        // before checkDivCount runs.
        chunk.mDivX = IntArray(buffer.get().toInt())
        chunk.mDivY = IntArray(buffer.get().toInt())
        chunk.mColor = IntArray(buffer.get().toInt())

        checkDivCount(chunk.mDivX.size)
        checkDivCount(chunk.mDivY.size)

        // skip 8 bytes
        buffer.int
        buffer.int

        // read padding
        chunk.mPaddings.left = buffer.int
        chunk.mPaddings.right = buffer.int
        chunk.mPaddings.top = buffer.int
        chunk.mPaddings.bottom = buffer.int

        // skip 4 bytes
        buffer.int

        // The arrays were sized from the header counts, so each read consumes exactly 4 × count
        // bytes.
        readIntArray(chunk.mDivX, buffer)
        readIntArray(chunk.mDivY, buffer)
        readIntArray(chunk.mColor, buffer)

        return chunk
    }
}
