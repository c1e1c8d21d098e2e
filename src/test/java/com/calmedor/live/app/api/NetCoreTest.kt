package com.calmedor.live.app.api

import android.app.Application
import app.api.response.ApiResponseConverter
import app.chat.model2.AppVersionInfo
import app.user2.ApiResponse
import com.calmedor.live.app.api.interceptor.SmartRetryInterceptor
import com.calmedor.live.standin.ApiServer
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.setConverter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Requests through NetConfig, the app's interceptors and its envelope converter to the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetCoreTest {

    private val api = ApiServer()

    @Before
    fun setUp() {
        val host = api.start()
        // Utils gets the application here because the plain Application set by @Config runs none
        // of the app's start-up.
        Utils.init(RuntimeEnvironment.getApplication())
        NetConfig.initialize(host, RuntimeEnvironment.getApplication()) {
            addInterceptor(SmartRetryInterceptor())
            setConverter(ApiResponseConverter())
        }
    }

    @After
    fun tearDown() = api.close()

    /**
     * Blocks the test thread until the request ends; Post needs a CoroutineScope, which
     * coroutineScope supplies inside runBlocking.
     */
    private inline fun <reified M> post(path: String): M = runBlocking { coroutineScope { Post<M>(path).await() } }

    /**
     * Returns whatever block throws; when block returns normally fail() ends the test, and the
     * throw after it only gives every path a value, since fail() always throws.
     */
    private inline fun failure(block: () -> Unit): Throwable {
        try {
            block()
        } catch (e: Throwable) {
            return e
        }
        fail("no error")
        throw AssertionError()
    }

    @Test
    fun successEnvelopeGivesItsData() {
        api.put("/common/checkUpgrade", """{"code":"1","message":"","data":{"android_app_version":215}}""")
        // AppVersionInfo reads android_app_version as version, so 215 proves the converter
        // unwrapped data from the envelope.
        assertEquals(215, post<AppVersionInfo>("/common/checkUpgrade").version)
        assertEquals("/common/checkUpgrade", api.server.takeRequest().path)
    }

    @Test
    fun errorEnvelopesFail() {
        // A code other than "1" fails a data target, but an ApiResponse target gets the whole envelope.
        api.put("/user/my_store", """{"code":"0","message":"no store","data":null}""")
        val error = failure { post<AppVersionInfo>("/user/my_store") }
        assertTrue(error is ResponseException)
        assertEquals("no store", error.message)
        val envelope = post<ApiResponse<AppVersionInfo>>("/user/my_store")
        assertEquals("0", envelope.code)
        // 1001 (and the other session codes) fail even an ApiResponse target, with the code as tag.
        api.put("/user/my_store", """{"code":"1001","message":"log in again","data":null}""")
        val session = failure { post<ApiResponse<AppVersionInfo>>("/user/my_store") }
        assertEquals("1001", (session as ResponseException).tag)
    }

    @Test
    fun successesBetweenFailuresKeepTheHostOpen() {
        // Ten failed calls to a host, each followed by a call it answers at once, never block it.
        val server = api.server
        // QueueDispatcher answers strictly in enqueue order, ignoring the routes put() set, so
        // each call below takes the next queued response.
        server.dispatcher = okhttp3.mockwebserver.QueueDispatcher()
        repeat(10) {
            server.enqueue(MockResponse().setResponseCode(500))
            // /user/follow is not retried, so each failure uses exactly one queued 500 and leaves
            // the success for the next call.
            failure { post<AppVersionInfo>("/user/follow") }
            server.enqueue(MockResponse().setBody("""{"code":"1","message":"","data":{"android_app_version":215}}"""))
            assertEquals(215, post<AppVersionInfo>("/common/checkUpgrade").version)
        }
    }

    @Test
    fun serverErrorsAreRetriedThenReported() {
        // /user/my_store is a safe POST: three attempts; /user/follow is never retried.
        val server = api.server
        server.dispatcher = okhttp3.mockwebserver.QueueDispatcher()
        repeat(3) { server.enqueue(MockResponse().setResponseCode(500).setBody("down")) }
        val error = failure { post<AppVersionInfo>("/user/my_store") }
        assertTrue(error.toString(), error is ServerResponseException)
        // requestCount counts every attempt, so 3 means two retries after the first.
        assertEquals(3, server.requestCount)
        server.enqueue(MockResponse().setResponseCode(500))
        failure { post<AppVersionInfo>("/user/follow") }
        // One more request shows /user/follow got a single attempt.
        assertEquals(4, server.requestCount)
    }
}
