package com.calmedor.live.modules

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.calmedor.live.R
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.main.ui.activity.MainActivity
import com.calmedor.live.standin.ApiServer
import com.drake.net.NetConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Set-up shared by the job tests: the API stand-in as the app's host, and ways to start and read screens. */
abstract class JobTest {
    val api = ApiServer()
    lateinit var url: String

    @Before
    fun startApi() {
        url = api.start()
        NetConfig.host = url
        CdnConfig.cdnPrefix = url
        api.put("app/domain/host.yaml", "default: $url\n")
        // Past the list adapter's click throttle, which counts from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun stopApi() = api.close()

    /** The screens a test started; they end with it, so their event receivers answer no later test. */
    val started = mutableListOf<ActivityController<*>>()

    @After
    fun endScreens() = started.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** The launcher screen, as the launcher starts it, once the launch image gives way to the first screen. */
    fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup().get()
        idleUntil { !main.findViewById<View>(R.id.mLauncherImage).isVisible }
        return main
    }

    /** A plain screen to show a dialog on. */
    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** On a device blankj's UtilsFileProvider hands the app to Utils at start; Robolectric starts no provider, and each test has a new app. */
    @Before
    fun handAppToUtils() = Utils.init(RuntimeEnvironment.getApplication())

    fun ok(data: String) = """{"code":"1","message":"","data":$data}"""

    /** Lets the main looper run until [done] holds, while the app's requests run on their threads. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, Any?>): A = Robolectric.buildActivity(
        cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(bundleOf(*extras))
    ).setup().get()

    /** The texts shown by [activity] and by the dialogs on top of it. */
    fun texts(activity: Activity): List<String> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView })
            .flatMap { texts(it) }

    fun texts(view: View): List<String> =
        if (!view.isShown) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    fun shows(activity: Activity, text: String) = idleUntil { texts(activity).any { text in it } }

    /** The view with [id] in the newest shown dialog that has one, once it shows. */
    fun inDialog(id: Int): View {
        var view: View? = null
        idleUntil { view = ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { d -> d.window?.decorView?.let { find(it, id) } }; view != null }
        return view ?: throw AssertionError("no dialog shows ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}")
    }

    /** The row of [list] that shows [text] and stands for an item now, once it shows. */
    fun row(list: RecyclerView, text: String): View {
        var row: View? = null
        idleUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { list.getChildAdapterPosition(it) >= 0 && texts(it).any { t -> text in t } }
            row != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the list's click throttle
        return row ?: throw AssertionError("no row shows $text")
    }

    /** The first view with [id] under [root] and its children, depth first. */
    fun find(root: View, id: Int): View? = if (root.id == id) root
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    /** The request the app sent to [path], waiting while the main looper runs; earlier ones to other paths are passed over. */
    fun sent(path: String): RecordedRequest {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val request = api.server.takeRequest(50, TimeUnit.MILLISECONDS) ?: continue
            if (request.requestUrl?.encodedPath?.trim('/') == path.trim('/')) return request
        }
        throw AssertionError("no request to $path")
    }

    /** The decoded form the app posted to [path], the first that holds [part]. */
    fun form(path: String, part: String = ""): String {
        while (true) java.net.URLDecoder.decode(sent(path).body.readUtf8(), "UTF-8").let { if (part in it) return it }
    }

    /** The room that /room/open_room answers as [live], entered from the go-live tab signed in as u1 (IM im1) with the room permissions, once the seats show /room/microphone_status's [mics]. */
    fun enterRoomAsU1(live: String, mics: String): LiveRoomActivity {
        UserSession.token = "token-u1"
        UserSession.userId = "u1"
        UserSession.imUserId = "im1"
        UserSession.imUserSig = "sig1"
        api.put("token/refresh", ok("""{"token":"token-u1"}"""))
        api.put("room/open_room", ok(live))
        api.put("room/microphone_status", ok(mics))
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH, Manifest.permission.CAMERA)
        val main = launch()
        main.findViewById<View>(R.id.mOpenLive).performClick()
        var intent: Intent? = null
        idleUntil {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(main).nextStartedActivity
            intent?.component?.className == LiveRoomActivity::class.java.name
        }
        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).also { started += it }.setup().get()
        idleUntil { room.vm.role.value != null }
        return room
    }

    /** The screen the app started as [cls], built from the Intent the app made, once it is started. */
    fun <A : Activity> startedScreen(cls: Class<A>): A {
        var intent: Intent? = null
        idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component?.className == cls.name }
        if (intent?.component?.className != cls.name) throw AssertionError("the app started no ${cls.simpleName}")
        return Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()
    }

    /** The view with [id] under [root] that is shown and whose texts hold [text]. */
    fun showing(root: View, id: Int, text: String): View? =
        if (root.id == id && root.isShown && texts(root).any { text in it }) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { showing(g.getChildAt(it), id, text) } }

    /** Taps the menu row or cell (mLayout) of [activity] that shows [text], once it shows. */
    fun tapRow(activity: Activity, text: String) {
        var row: View? = null
        if (!idleUntil { showing(activity.window.decorView, R.id.mLayout, text).also { row = it } != null }) throw AssertionError("no row shows $text")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the list's click throttle
        row!!.performClick()
    }

    /** The Me tab, signed in as user [id] whom /user/vip_center describes as [user], once it shows [name]. */
    fun meTab(id: String, user: String, name: String): MainActivity {
        UserSession.token = "tok-$id"
        UserSession.userId = id
        UserSession.imUserId = "me$id"
        UserSession.imUserSig = "sig-$id"
        api.put("user_task/un_reward", ok("{}"))
        api.put("agent/agent_permission_set", ok("{}"))
        api.put("user/vip_center", ok("""{"user":$user}"""))
        val main = launch()
        main.findViewById<View>(R.id.mMy).performClick()
        if (!shows(main, name)) throw AssertionError("the Me tab shows no $name")
        return main
    }

    /** The media picker's double-tap guard keeps its last opening in a static field, read against a clock each test restarts. */
    @Before
    fun forgetLastPickerOpening() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    /** Hands [files] to the media picker the app opened last, as the picker does once the user picked them. */
    fun pick(vararg files: File) = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(ArrayList(files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path } }))
}
