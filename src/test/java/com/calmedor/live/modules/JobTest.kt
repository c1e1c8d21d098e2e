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

    /** The views with [id] under [activity] and the dialogs on top of it, the newest dialog's first, that show [text]. */
    private fun showing(activity: Activity, id: Int?, text: String): List<View> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return (ShadowDialog.getShownDialogs().reversed().mapNotNull { it.window?.decorView } + activity.window.decorView)
            .flatMap { all(it) }.filter { (id == null || it.id == id) && it.isShown && texts(it).any { t -> text in t } }
    }

    /** Taps the view with [id] under [activity] or its dialogs that shows [text], once it shows. */
    fun tapShown(activity: Activity, id: Int, text: String) {
        var view: View? = null
        if (!idleUntil { view = showing(activity, id, text).firstOrNull(); view != null }) throw AssertionError("nothing shows $text")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the list's click throttle
        view!!.performClick()
    }

    /** The innermost list under [activity] or its dialogs that shows [text], once it shows. */
    fun listShowing(activity: Activity, text: String): RecyclerView {
        fun inside(v: View, outer: View): Boolean = v.parent === outer || (v.parent as? View)?.let { inside(it, outer) } == true
        var list: RecyclerView? = null
        idleUntil {
            val lists = showing(activity, null, text).filterIsInstance<RecyclerView>()
            list = lists.firstOrNull { l -> lists.none { it !== l && inside(it, l) } }
            list != null
        }
        return list ?: throw AssertionError("no list shows $text")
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

    /** The launcher screen, signed in as u1 (IM im1) with the room permissions granted. */
    fun launchAsU1(): MainActivity {
        UserSession.token = "token-u1"
        UserSession.userId = "u1"
        UserSession.imUserId = "im1"
        UserSession.imUserSig = "sig1"
        api.put("token/refresh", ok("""{"token":"token-u1"}"""))
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH, Manifest.permission.CAMERA)
        return launch()
    }

    /** The screen of [cls] that the app started from [from], built from the Intent it started, once it starts. */
    fun <A : Activity> startedFrom(from: Activity, cls: Class<A>): A {
        var intent: Intent? = null
        idleUntil {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity
            intent?.component?.className == cls.name
        }
        if (intent?.component?.className != cls.name) throw AssertionError("no ${cls.simpleName} started")
        return Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()
    }

    /** The room that /room/open_room answers as [live], entered from the go-live tab signed in as u1 (IM im1) with the room permissions, once the seats show /room/microphone_status's [mics]. */
    fun enterRoomAsU1(live: String, mics: String): LiveRoomActivity {
        api.put("room/open_room", ok(live))
        api.put("room/microphone_status", ok(mics))
        val main = launchAsU1()
        main.findViewById<View>(R.id.mOpenLive).performClick()
        val room = startedFrom(main, LiveRoomActivity::class.java)
        idleUntil { room.vm.role.value != null }
        return room
    }

    /** The media picker's double-tap guard keeps its last opening in a static field, read against a clock each test restarts. */
    @Before
    fun forgetLastPickerOpening() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    /** Hands [files] to the media picker the app opened last, as the picker does once the user picked them. */
    fun pick(vararg files: File) = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(ArrayList(files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path } }))
}
