package com.calmedor.live.modules.live

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.standin.ApiServer
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.drake.net.NetConfig
import com.google.gson.Gson
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The app against the API stand-in, set up as AppStartTest does, with a signed-in user u1. */
internal fun withApi(block: (ApiServer) -> Unit) = ApiServer().use { api ->
    val url = api.start()
    NetConfig.host = url
    CdnConfig.cdnPrefix = url
    api.put("app/domain/host.yaml", "default: $url\n")
    UserSession.token = "token-u1"
    UserSession.userId = "u1"
    block(api)
}

/** Lets the main looper run until [done] holds, while the app's requests run on their threads. */
internal fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }
}

/** Idles until the app has sent a request to [path] and returns it; earlier requests are passed over. */
internal fun ApiServer.awaitRequest(path: String): RecordedRequest {
    var found: RecordedRequest? = null
    val seen = mutableListOf<String?>()
    idleUntil {
        while (found == null) {
            val r = server.takeRequest(10, TimeUnit.MILLISECONDS) ?: break
            seen += r.requestUrl?.encodedPath
            if (r.requestUrl?.encodedPath?.trim('/') == path.trim('/')) found = r
        }
        found != null
    }
    return found ?: run { fail("no request to $path; the app sent $seen"); throw IllegalStateException() }
}

/** The form body of a request, e.g. "room_id=r7&num=1". */
internal val RecordedRequest.form: String get() = body.clone().readUtf8()

/** A success envelope around [data] JSON. */
internal fun ok(data: String) = """{"code":"1","message":"","data":$data}"""

/** A voice room r7 (live l7, IM group g7) as /room/open_room answers it, with me (u1) in the audience and two seats. */
internal const val VOICE_ROOM = """{"room_id":"r7","room_uid":"u9","live_id":"l7","im_group_id":"g7","im_user_id":"im1","rtcAppId":"1400000001",
"room_info":{"id":"r7","uid":"u9","room_name":"Night Talk","cate_info":{"attr":"chat","tag":"chat"},
"user_info":{"id":"u1","im_user_id":"im1"},"mic_list":[{"position":0},{"position":1}]}}"""

/** The room screen as TrtcRoomService.operateRoom opens it: the room in "data", state ENTER_ROOM. */
internal fun enterRoom(liveJson: String = VOICE_ROOM): LiveRoomActivity {
    val live = Gson().fromJson(liveJson, LiveModel::class.java)
    val intent = Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity::class.java)
        .putExtra("data", live).putExtra("state", "ENTER_ROOM")
    return Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup().get()
}

/** Whether this view or one inside it shows [text]. */
internal fun View.shows(text: String): Boolean =
    (this as? TextView)?.text?.toString() == text ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

/** Whether the latest toast shows [text]. */
internal fun toastShows(text: String): Boolean =
    ShadowToast.getTextOfLatestToast()?.toString() == text || ShadowToast.getLatestToast()?.view?.shows(text) == true
