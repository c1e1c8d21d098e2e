package com.calmedor.live.app

import com.calmedor.live.utils.Logger
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.hjq.gson.factory.ParseExceptionCallback

/**
 * Logs a JSON value that does not fit its field.
 */
class GsonParseExceptionCallback : ParseExceptionCallback {
    override fun onParseObjectException(typeToken: TypeToken<*>, fieldName: String, jsonToken: JsonToken) {
        Logger.e("$typeToken#$fieldName: $jsonToken", tag = "Gson")
    }
}
