package com.calmedor.live.utils

import com.blankj.utilcode.util.RegexUtils
import com.drake.net.utils.md5
import com.calmedor.live.base.constants.CdnConfig
import java.io.File
import java.net.URI

object S3UrlUtils {

    fun getAssetsImageUrl(name: String): String {
        return this.getAssetsUrl("mipmap", name)
    }

    fun getAssetsLottieUrl(name: String): String {
        return this.getAssetsUrl("lottie", name)
    }

    fun getAssetsSvgaUrl(name: String): String {
        return this.getAssetsUrl("", name)
    }

    private fun getAssetsUrl(type: String, fileName: String): String {
        val assets = "app/$type/$fileName"
        Logger.d(assets, "S3Utils")
        return assets
    }


    /**
     * 构建图片URL，拼接调整尺寸参数
     *
     * @param key 图片 key 或 URL
     * @param resizeParams 尺寸参数，例如 @200x200
     * @return 拼接尺寸参数后的 URL，key 为空时返回空字符串
     */
    fun getImageUrl(key: String?, resizeParams: String? = null): String {
        if (key.isNullOrBlank()) return ""
        if (resizeParams.isNullOrBlank()) return key

        return if (key.contains("@")) {
            val oldKey = key.substringAfter("@")
            val cutUrl = "@$oldKey"
            if (cutUrl == resizeParams) {
                key
            } else {
                key.substringBefore("@") + resizeParams
            }
        } else {
            key + resizeParams
        }
    }

    /**
     * 从完整 URL 提取 S3 key
     * ⚠️ 注意：返回的 key 是完整的对象路径，
     * 例如 upload/avatar/abc123.jpg
     *
     * @param url 完整 URL，或已经是 key 的值
     * @return S3 对象 key（不含 @尺寸参数），如果无法提取则返回 null
     */
    fun getKey(url: String?): String? {
        if (url.isNullOrBlank()) return null

        // 如果本身就是 key（不是 URL），直接返回
        if (!RegexUtils.isURL(url)) {
            val cleanKey = url.substringBefore("@")
            return cleanKey.takeIf { it.isNotBlank() }
        }

        return try {
            val uri = URI(url)
            // 获取路径部分，去掉开头的 /，去掉 @ 后的参数
            val path = uri.path
                .removePrefix("/")           // 去掉开头的 /
                .substringBefore("@")        // 去掉 @ 后的参数
            path.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 补全 CDN 域名
     *
     * - 如果已经是完整 URL（http 开头），替换旧域名为当前环境的 CDN
     * - 如果是 S3 key（如 upload/xxx.png），拼接 CDN 前缀
     * - 迁移 URL（img.streamapp.example）直接转 https
     */
    fun completeUrl(url: String): String {
        if (url.isBlank()) return url

        return when {
            // 完整 URL：将旧域名替换为当前 CDN 域名
            url.startsWith("http") -> {
                val cdnHost = CdnConfig.cdnPrefix.removePrefix("https://").removePrefix("http://")
                url.replace("format.mediahost.example", cdnHost)
                    .also { if (it != url) Logger.d("$url$it", "S3Utils") }
            }

            url.startsWith("img.streamapp.example/") -> {
                val result = "https://${url}"
                Logger.d("$url$result", "S3Utils")
                result
            }

            // 相对 key：拼接 CDN 前缀
            listOf("upload/", "uploads/", "app/", "assets/").any {
                url.startsWith(it) || url.startsWith("/$it")
            } -> {
                val result = "${CdnConfig.cdnPrefix.trimEnd(*charArrayOf())}/${url.trimStart(*charArrayOf())}"
                Logger.d("$url$result", "S3Utils")
                result
            }

            else -> url
        }
    }

    /**
     * 判断 key 是否属于本 App 可用的上传目录
     *
     * 合法目录：upload/ / uploads/ / app/
     */
    fun isAppValidS3Key(key: String?): Boolean {
        if (key.isNullOrBlank()) return false
        val validPrefixes = listOf("upload/", "uploads/", "app/")
        val matchedPrefix = validPrefixes.firstOrNull { key.startsWith(it) } ?: return false
        // key 须比前缀长且不以 / 结尾
        return key.length > matchedPrefix.length && !key.endsWith("/")
    }

    /**
     * 只获取合法的 S3 key，否则返回 null
     */
    fun getAppValidKey(url: String?): String? {
        val key = getKey(url)
        return if (isAppValidS3Key(key)) key else null
    }

    /**
     * 工具方法：生成上传用的 key 路径
     * @param path 文件本地路径
     * @param type 文件类型 (如 "image")
     */
    fun getUploadKey(path: String, type: String): String {
        val file = File(path)
        val ext = file.extension
        val md5 = file.md5()
        return "upload/$type/$md5.$ext"
    }

    /**
     * 判断文件是否为视频
     */
    fun isVideoFile(path: String): Boolean {
        val videoExtensions = listOf("", "", "", "", "", "", "", "")
        val file = File(path)
        return videoExtensions.contains(file.extension.lowercase())
    }
}
