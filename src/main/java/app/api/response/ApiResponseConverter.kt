/*
 * Turns an OkHttp response into the requested type, using the library's default converter first
 * and, when that throws ConvertException, a fallback that reads a JSON envelope whose code, data
 * and message key names come from the constructor. On HTTP 200 the business code either raises an
 * exception or decides whether the whole body or only the data field is deserialized; other
 * statuses raise server or convert exceptions.
 */
package app.api.response

import app.user2.ApiResponse
import app.user2.NobleModel2
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.calmedor.live.app.api.NobleResponseException
import com.calmedor.live.base.utils.JsonUtils
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONObject
import app.api.response.TypeTokenCache

/**
 * 默认响应码解析
 *
 * @property code 响应码
 * @property data 业务数据
 * @property message 响应信息
 */

class ApiResponseConverter(
    val code: String = "code",
    val data: String = "data",
    val message: String = "message"
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            when {
                response.code == 200 -> {
                    // An OkHttp body can be read only once, so the string is kept for both JSON
                    // parsing and the later deserialization; a response without a body yields
                    // null.
                    val responseBody = response.body?.string() ?: return null
                    val json = JSONObject(responseBody)
                    // getString throws if the code or message key is missing; a missing data key
                    // reads as an empty string, and a nested data object as its JSON text.
                    val responseCode = json.getString(code)
                    val originalData = json.optString(data)
                    val responseMessage = json.getString(message)
                    when (responseCode) {
                        "2012" -> {
                            // An empty or literal "null" data field gives an empty noble id;
                            // otherwise the id comes from data parsed as NobleModel2.
                            throw NobleResponseException(
                                if (originalData == "" || originalData == "null") "" else JsonUtils.fromJson(
                                    originalData,
                                    NobleModel2::class.java
                                ).nobleId,
                                response,
                                responseMessage,
                                tag = responseCode
                            )
                        }
                        "1001", "4003", "4004", "103" -> {
                            // These codes throw before the target type is checked, so even
                            // ApiResponse callers get the exception, tagged with the code.
                            throw ResponseException(
                                response,
                                responseMessage,
                                null,
                                responseCode
                            )
                        }
                    }
                    val eType = TypeTokenCache.get(succeed)
                    // Example: for {"code":"1","data":{"id":5},"message":"ok"}, a request for
                    // ApiResponse<T> parses the whole body, while any other type parses only
                    // {"id":5}; with code "0", only ApiResponse requests parse the body and every
                    // other type throws ResponseException.
                    val tmp = if (eType.rawType == ApiResponse::class.java) {
                        responseBody.parseBody<R>(succeed)
                    } else if (responseCode == "1") {
                        originalData!!.parseBody<R>(succeed)
                    } else {
                        throw ResponseException(
                            response,
                            responseMessage,
                            null,
                            responseCode
                        )
                    }
                    return tmp
                }
                response.code >= 500 -> {
                    // With no body, the numeric status becomes the exception message.
                    val responseBody = response.body?.string() ?: response.code
                    throw ServerResponseException(response, responseBody.toString())
                }
                else -> throw ConvertException(response, "Http status code not within range")
            }
        }
    }

    /**
     * A blank string, such as the one a missing data key gives, returns null instead of reaching
     * JsonUtils.
     */
    fun <R> String.parseBody(succeed: Type): R? {
        return if (this.isBlank()) {
            null
        } else {
            JsonUtils.fromJson(this, succeed)
        }
    }
}
