package app.api.response

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Gson type tokens of the converter's target types, made once per type.
 */
object TypeTokenCache {
    private val tokens = ConcurrentHashMap<Type, TypeToken<*>>()

    fun get(type: Type): TypeToken<*> = tokens.getOrPut(type) { TypeToken.get(type) }
}
