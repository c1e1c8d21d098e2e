// Stand-in for GsonFactory (com.github.getActivity:GsonFactory, not served): holds the callback for JSON values that do not fit their field.
package com.hjq.gson.factory

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken

interface ParseExceptionCallback {
    fun onParseObjectException(typeToken: TypeToken<*>, fieldName: String, jsonToken: JsonToken)
}

object GsonFactory {
    /** Read by code that parses with this factory's rules; the app sets it at start. */
    private var parseExceptionCallback: ParseExceptionCallback? = null

    @JvmStatic
    fun setParseExceptionCallback(callback: ParseExceptionCallback?) {
        parseExceptionCallback = callback
    }
}
