/*
 * Checks host handling under Robolectric with a plain Application: HostConfigLoader reading
 * host.yaml from the current CDN prefix and switching NetConfig.host, and
 * DomainReplacementInterceptor rewriting image URLs on that prefix. The first test serves the file
 * from an ApiServer; the second needs no server, since its client answers every request itself.
 */
package com.calmedor.live.app.api

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.calmedor.live.app.DomainReplacementInterceptor
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.modules.main.ui.activity.HostConfigLoader
import com.calmedor.live.standin.ApiServer
import com.drake.net.NetConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.StorageInitializer

/** The API host chosen from the CDN's host.yaml, and the CDN domain rewriting of image URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostAndDomainTest {

    private val app get() = RuntimeEnvironment.getApplication()

    init {
        Utils.init(app)
        StorageInitializer.init(app)
    }

    @Test
    fun hostIsChosenByCountryFromTheCdnHostYaml() = ApiServer().use { cdn ->
        CdnConfig.cdnPrefix = cdn.start()
        // This placeholder host is what the wait below compares against, so the loader must
        // replace it for the test to pass.
        NetConfig.initialize("https://api-cdn.example", app)
        // Country us maps to the hosts key us, so the expected pick is the second address rather
        // than default.
        cdn.put(
            "/app/domain/host.yaml",
            "default: http://127.0.0.1:1\nhosts:\n  us: http://127.0.0.1:2\n  br: http://127.0.0.1:3\ncountry:\n  us: us\n"
        )
        runBlocking {
            // The loader polls every hour; the first round is enough here.
            val job = launch(Dispatchers.IO) { HostConfigLoader.loadHostConfig(this) }
            withTimeout(10_000) { while (NetConfig.host == "https://api-cdn.example") delay(20) }
            // Cancelling stops the loader's later polling, which runBlocking would otherwise wait
            // on.
            job.cancel()
        }
        assertEquals("http://127.0.0.1:2", NetConfig.host)
        assertEquals("/app/domain/host.yaml", cdn.server.takeRequest().path)
    }

    private fun rewrite(url: String): String {
        var sent: Request? = null
        // Sends url through DomainReplacementInterceptor into a last interceptor that records the
        // rewritten request and answers 200 itself, so nothing goes over the network.
        OkHttpClient.Builder()
            .addInterceptor(DomainReplacementInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build().newCall(Request.Builder().url(url).build()).execute().close()
        return sent!!.url.toString()
    }

    @Test
    fun cdnImagesGetTheWebpSuffix() {
        CdnConfig.cdnPrefix = "https://img.cdn.example"
        // Quality ends as q50 whether absent or q80, and a width suffix stays after it.
        assertEquals("https://img.cdn.example/p/a.jpg@webp_q50", rewrite("https://img.cdn.example/p/a.jpg"))
        assertEquals("https://img.cdn.example/p/a.jpg@webp_q50@w_200", rewrite("https://img.cdn.example/p/a.jpg@webp_q80@w_200"))
        assertEquals("https://img.cdn.example/p/a.jpg@webp_q50@w_200", rewrite("https://img.cdn.example/p/a.jpg@w_200"))
        // Opted out, video frames and other hosts stay as they are.
        assertEquals("https://img.cdn.example/p/a.jpg@none", rewrite("https://img.cdn.example/p/a.jpg@none"))
        assertEquals("https://img.cdn.example/v.mp4?vframe=1", rewrite("https://img.cdn.example/v.mp4?vframe=1"))
        assertEquals("https://other.example/a.jpg", rewrite("https://other.example/a.jpg"))
    }
}
