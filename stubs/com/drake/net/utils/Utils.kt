// Stand-in for com.drake.net.utils helpers (Net, not served): file MD5 and media type, request bodies, toasts.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.net.NetConfig
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection
import java.security.MessageDigest

private fun ByteArray.md5Hex() = MessageDigest.getInstance("MD5").digest(this).joinToString("") { "%02x".format(it) }

/** Lower-case hex MD5 of the file, or null when it cannot be read. */
fun File.md5(): String? = runCatching { readBytes().md5Hex() }.getOrNull()

fun String.md5(): String = toByteArray().md5Hex()

/** The media type guessed from the file name, or null. */
fun File.mediaType(): MediaType? = URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull()

fun File.toRequestBody(): RequestBody = asRequestBody(mediaType())

object TipUtils {
    private val handler = Handler(Looper.getMainLooper())

    /** Shows [message] as a short toast on the main thread; a null or empty message shows nothing. */
    @JvmStatic
    fun toast(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        handler.post { Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).show() }
    }
}
