/*
 * Periodically refreshes the app's network host from a remote host.yaml, running 24 rounds an hour
 * apart. Each round tries up to three downloads into a "domain" folder under the external app
 * files path. If nothing usable arrives it falls back to the saved file, then parses the text,
 * picks a host for the device country and writes it into NetConfig.host. Every round ends by
 * sending one PostKinesisEvent whose method field records the outcome and where the YAML came
 * from. The call suspends for the whole schedule, about 23 hours plus network time.
 */
package com.calmedor.live.modules.main.ui.activity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.hjq.language.MultiLanguages
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.utils.HostConfigParser
import com.calmedor.live.utils.Logger
import app.event.PostKinesisEvent
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.drake.net.NetConfig
import java.io.File

object HostConfigLoader {

    /**
     * yamlContent and source are reset each round, so a failed round never reuses text from an
     * earlier one; failure only leaves the current host in place.
     */
    suspend fun loadHostConfig(scope: CoroutineScope) {
        repeat(24) { i ->
            var yamlContent: String? = null
            // Ends as "network", "cache" or "cache_failed", or stays empty when neither path was
            // taken; the failure event reports an empty value as "none".
            var source = ""
            val dir = PathUtils.getExternalAppFilesPath() + "/domain"
            val path = "$dir/host.yaml"
            val fileName = "host.yaml"

            //一小时检查一次
            //1-3 拉取远程
            var attempt = 0
            // Only a successful await breaks out. Each exception is logged and retried, pausing
            // one second after the first and second failures but not after the third, so a fully
            // failed round waits two seconds before the cache.
            while (attempt < 3) {
                try {
                    val url = CdnConfig.cdnPrefix + "/app/domain/" + fileName
                    FileUtils.createOrExistsDir(dir)
                    val tmpPath = "$path.tmp"

                    // configureDownload saves the download as host.yaml.tmp with MD5 verification;
                    // the awaited value becomes the candidate YAML text.
                    yamlContent = scope.Get<String>(url, block = {
                        configureDownload(fileName, dir, this)
                    }).await()

                    // The saved host.yaml is replaced only after the await returns, so a failed
                    // download leaves the earlier cached copy untouched.
                    File(tmpPath).renameTo(File(path))

                    source = "network"
                    Logger.d("从网络加载host.yaml成功", "LoadHost")
                    break
                } catch (e: Exception) {
                    Logger.w("网络加载失败 (尝试${attempt + 1}/3)", "LoadHost")
                    if (attempt < 2) delay(1000) // 重试延迟1秒
                }
                attempt++
            }

            //4 读取本地缓存
            if ((yamlContent == null || yamlContent.isBlank()) && FileUtils.isFileExists(path)) {
                try {
                    yamlContent = File(path).readText()
                    source = "cache"
                    Logger.d("使用本地缓存host.yaml", "LoadHost")
                } catch (e: Exception) {
                    Logger.e("读取本地缓存失败", e, "LoadHost")
                    source = "cache_failed" // 标记为尝试过缓存
                }
            }


            //5 解析内容
            if (!yamlContent.isNullOrBlank()) {
                try {
                    Logger.d("YAML内容:\n$yamlContent", "LoadHost")
                    
                    // 解析YAML配置
                    val config = HostConfigParser.parse(yamlContent)
                    
                    // 选择合适的host
                    val country = MultiLanguages.getSystemLanguage(Utils.getApp()).country.uppercase()
                    // The country is the system locale's region, uppercased, so "cn" becomes "CN";
                    // the selected host is applied only when non-blank.
                    val selectedHost = HostConfigParser.selectHost(config, country)
                    
                    // 设置host
                    if (selectedHost.isNotBlank()) {
                        NetConfig.host = selectedHost
                        Logger.d("Host设置成功: country=$country, host=$selectedHost", "LoadHost")
                        
                        sendEvent(PostKinesisEvent(
                            mapOf(
                                "type" to "host",
                                "method" to "load_success($source)",
                                "live_id" to country,
                                "params" to selectedHost,
                                "result" to yamlContent
                            )
                        ))

                    } else {
                        Logger.w("Host配置为空，保持当前配置: ${NetConfig.host}", "LoadHost")

                        sendEvent(PostKinesisEvent(
                            mapOf(
                                "type" to "host",
                                "method" to "load_empty($source)",
                                "live_id" to country,
                                "params" to "-",
                                "result" to yamlContent
                            )
                        ))
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or host selection lands here, leaving
                    // NetConfig.host unchanged and reporting the exception message with the raw
                    // YAML.
                    Logger.e("解析host.yaml失败，保持当前配置", e, "LoadHost")

                    sendEvent(PostKinesisEvent(
                        mapOf(
                            "type" to "host",
                            "method" to "parse_failed($source)",
                            "live_id" to "-",
                            "params" to (e.message ?: "unknown"),
                            "result" to yamlContent
                        )
                    ))
                }
            } else {
                Logger.w("无可用host.yaml，保持当前配置: ${NetConfig.host}", "LoadHost")

                sendEvent(PostKinesisEvent(
                    mapOf(
                        "type" to "host",
                        "method" to "load_failed(${source.ifEmpty { "none" }})",
                        "live_id" to "-",
                        "params" to "-",
                        "result" to NetConfig.host
                    )
                ))
            }

            // Sleeps between rounds but not after the 24th (i = 23), so the function returns right
            // after the last event.
            if (i < 23) {
                delay(3600 * 1000) // 每小时执行一次
            }
        }
    }

    /**
     * 配置下载参数
     */
    private fun configureDownload(fileName: String, downloadDir: String, requestParams: UrlRequest) {
        // The ".tmp" suffix must match tmpPath in loadHostConfig, or the rename there finds no
        // file to move.
        requestParams.setDownloadFileName(fileName + ".tmp")
        requestParams.setDownloadDir(downloadDir)
        // MD5 校验使用默认参数
        requestParams.setDownloadMd5Verify()
    }
}
