// Stand-in for com.drake.net.convert.NetConverter (Net, not served): turns a response into the requested type.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.RequestOptions
import com.drake.net.utils.md5
import okhttp3.Response
import okhttp3.ResponseBody
import okio.ByteString
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Answers String, ByteString, ResponseBody, Response and File (a download); any other type is a ConvertException. */
    @Suppress("UNCHECKED_CAST")
    companion object DEFAULT : NetConverter {
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (succeed !in TYPES) throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
            when (response.code) {
                in 200..299 -> {}
                in 400..499 -> throw RequestParamsException(response, response.code.toString())
                in 500..599 -> throw ServerResponseException(response, response.code.toString())
                else -> throw ConvertException(response, "Http status code not within range")
            }
            return when (succeed) {
                String::class.java -> response.body?.string()
                ByteString::class.java -> response.body?.byteString()
                ResponseBody::class.java -> response.body
                File::class.java -> download(response)
                else -> response
            } as R?
        }

        private val TYPES = listOf(String::class.java, ByteString::class.java, ResponseBody::class.java, Response::class.java, File::class.java)

        // In this stub a download takes its name only from the request options or the URL's last
        // path segment, and is written straight to the target file. Net can also take the name
        // from a Content-Disposition header and can write through a temporary file first.
        private fun download(response: Response): File {
            val options = response.request.tag(RequestOptions::class.java)
            val dir = File(options?.downloadDir ?: File(NetConfig.app.cacheDir, "net_download").path)
            val name = options?.downloadFileName ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
            // A download dir given with no file name may name the file itself (VideoDownloadPlayback passes the file's path).
            val file = if (options?.downloadFileName == null && options?.downloadDir != null && !dir.isDirectory) dir else File(dir, name)
            val md5 = response.header("Content-MD5")
            if (options?.downloadMd5Verify == true && md5 != null && file.exists() && file.md5() == md5) {
                response.close()
                return file
            }
            try {
                file.parentFile?.mkdirs()
                response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            } catch (e: IOException) {
                throw DownloadFileException(response, e.message, e)
            }
            return file
        }
    }
}
