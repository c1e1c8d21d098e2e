/*
 * Maps a chat message parsed by Gson and derives display fields from it. Gson fills the serialized
 * fields, and format() must then be called to set time, image and text, which stay null until
 * then. format() reads only the first message body. For an image body, getImageInfo picks the
 * first type-1 image and rescales it in place via formatImageSize. For a text body, the text is
 * copied. The type getter classifies that same first body using the same type strings.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChatMessage {

    /**
     * Gson sets these through reflection despite the private setters; format() and type read only
     * the first element.
     */
    @SerializedName("msg_body")
    var bodys: List<MessageBody>? = null
        private set

    @SerializedName("user_info")
    var user: UserProfile? = null
        private set

    @SerializedName("msg_time")
    var timestamp = 0L
        private set

    var time: String? = null

    var image: ImageInfo? = null

    var text: String? = null

    class MessageBody {

        @SerializedName("MsgType")
        var type: String? = null
            private set

        @SerializedName("MsgContent")
        var content: MessageContent? = null
            private set
    }

    class MessageContent {

        @SerializedName("Text")
        var text: String? = null
            private set

        @SerializedName("ImageInfoArray")
        internal var imageList: List<ImageInfo>? = null
            private set
    }

    class ImageInfo {

        @SerializedName("Width")
        var width: Int = 0

        @SerializedName("Height")
        var height: Int = 0

        @SerializedName("Type")
        var type: Int = 0
            private set

        @SerializedName("URL")
        var url: String? = null
            private set
    }

    // Scales the image so its shorter side reaches 100dp while the longer side stays within 200dp.
    private fun formatImageSize(info: ImageInfo): ImageInfo {
        val width = info.width
        val height = info.height

        val minW = SizeUtils.dp2px(100F)
        val minH = SizeUtils.dp2px(100F)

        val maxW = SizeUtils.dp2px(200F)
        val maxH = SizeUtils.dp2px(200F)

        // Example at density 1: a 400x100 image gives max(100/400, 100/100) = 1, which is capped
        // by 200/400 = 0.5, so the image becomes 200x50 and the longer-side limit wins.
        val scale: Float = if (width > height) {
            Math.min(Math.max(minW / width.toFloat(), minH / height.toFloat()), maxW / width.toFloat())
        } else {
            Math.min(Math.max(minH / height.toFloat(), minW / width.toFloat()), maxH / height.toFloat())
        }

        // Mutates and returns the same object, so the entry in the parsed list also carries the
        // scaled size.
        info.width = (width * scale).toInt()
        info.height = (height * scale).toInt()
        return info
    }

    /**
     * Returns the first entry whose type is 1, already scaled, or null when the list is null or
     * holds no such entry.
     */
    private fun getImageInfo(data: List<ImageInfo>?): ImageInfo? {
        var result: ImageInfo? = null
        if (data != null) {
            for (el in data) {
                if (el.type == 1) {
                    result = el
                    break
                }
            }
            result = result?.let { formatImageSize(it) }
        }
        return result
    }

    /**
     * Only the first body counts; an unknown type or missing content leaves image and text as they
     * were.
     */
    fun format() {
        time = formatTimestamp(timestamp)

        bodys?.firstOrNull()?.let { body ->
            body.content?.let { content ->
                when (body.type) {
                    "TIMImageElem" -> {
                        image = getImageInfo(content.imageList)
                    }
                    "TIMTextElem" -> {
                        text = content.text
                    }
                }
            }
        }
    }

    fun formatTimestamp(timestamp: Long): String {
        // The stored timestamp is in seconds, so it is scaled to milliseconds.
        val ms = timestamp * 1000L
        val dateTime = Calendar.getInstance()
        dateTime.time = TimeUtils.millis2Date(ms)
        val year = dateTime[Calendar.YEAR]
        val day = dateTime[Calendar.DAY_OF_YEAR]

        val dateNow = Calendar.getInstance()
        dateNow.time = Date()

        val yearNow = dateNow[Calendar.YEAR]
        val dayNow = dateNow[Calendar.DAY_OF_YEAR]

        // Compared against the device clock at call time: another year shows the full date,
        // another day of this year shows month and day, and today shows only the time.
        return when {
            year != yearNow -> TimeUtils.millis2String(ms, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA))
            day != dayNow -> TimeUtils.millis2String(ms, SimpleDateFormat("MM-dd HH:mm", Locale.CHINA))
            else -> TimeUtils.millis2String(ms, SimpleDateFormat("HH:mm", Locale.CHINA))
        }
    }

    // 1 for text, 2 for image, -1 otherwise.
    val type: Int
        get() {
            // Null or empty bodies, or an unrecognised first type, give -1.
            var result = -1
            bodys?.let {
                if (it.isNotEmpty()) {
                    result = when(it[0]?.type) {
                        "TIMTextElem" -> 1
                        "TIMImageElem" -> 2
                        else -> -1
                    }
                }
            }
            return result
        }

}
