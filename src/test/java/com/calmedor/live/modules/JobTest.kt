package com.calmedor.live.modules

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.calmedor.live.R
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.main.ui.activity.MainActivity
import com.calmedor.live.modules.main.ui.fragment.MineFragment
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.wallet.ui.activity.WalletActivity
import com.calmedor.live.standin.ApiServer
import com.calmedor.live.widget.PiuImageView
import com.calmedor.live.modules.setting.ui.activity.SettingActivity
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

/** The signed-in user whom [JobTest.meTab] shows. */
const val ME = """{"id":"me1","nickname":"Mina"}"""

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

    /** Lets the main looper run until [done] holds, while the app's requests run on their threads (at most 30 s, for a loaded machine). */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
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

    /** The screen of [cls] built from the Intent the app started for it, once it is started. */
    fun <A : Activity> opened(cls: Class<A>): A {
        var intent: Intent? = null
        idleUntil { intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; intent != null }
        return Robolectric.buildActivity(cls, intent ?: throw AssertionError("nothing started ${cls.simpleName}")).also { started += it }.setup().get()
    }

    /** The shown view with [id] under [root] whose texts hold [text], once it shows; then past the list's click throttle. */
    fun shown(root: () -> View, id: Int, text: String): View {
        fun at(v: View): View? = if (v.id == id && texts(v).any { text in it }) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { at(g.getChildAt(it)) } }
        var view: View? = null
        idleUntil { view = at(root()); view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return view ?: throw AssertionError("nothing shows $text")
    }

    /** Signed in as me1, the Me tab once it shows /user/vip_center's [user] and /agent/agent_permission_set's [permission]. */
    fun meTab(user: String = ME, permission: String = "{}"): MainActivity {
        UserSession.token = "token-me1"
        UserSession.imUserId = "me1"
        UserSession.imUserSig = "sig-me1"
        api.put("user_task/un_reward", ok("{}"))
        api.put("agent/agent_permission_set", ok(permission))
        api.put("user/vip_center", ok("""{"user":$user}"""))
        val main = launch()
        main.findViewById<View>(R.id.mMy).performClick()
        idleUntil { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().any { it.view != null && it.binding.mPageRefreshLayout.loaded } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the list's click throttle
        return main
    }

    /** The Me tab's own page in [main] (see [meTab]): its header, cells and rows. */
    fun mePage(main: MainActivity): View = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first { it.view != null }.requireView()

    /** The Me tab's cell or row titled [title] tapped (see [meTab]), then the screen of [cls] that it started. */
    fun <A : Activity> fromMe(title: Int, cls: Class<A>, user: String = ME, permission: String = "{}"): A {
        val main = meTab(user, permission)
        shown({ mePage(main) }, R.id.mLayout, main.getString(title)).performClick()
        return opened(cls)
    }

    /** My profile, opened from the Me tab's avatar (see [meTab]), once it shows /user/get_user_info's me1. */
    fun myProfile(user: String = ME): UserDetailsActivity {
        api.put("user/get_user_info", ok(user.replaceFirst("{", """{"is_myself":true,""")))
        find(mePage(meTab(user)), R.id.mAvatar)!!.performClick()
        return opened(UserDetailsActivity::class.java).also { idleUntil { it.binding.mInfoLayout.mNickname.text.isNotEmpty() } }
    }

    /** My wallet, from the Me tab's store entry (see [meTab]). */
    fun wallet(): WalletActivity {
        find(mePage(meTab()), R.id.mMyStoreLayout)!!.performClick()
        return opened(WalletActivity::class.java)
    }

    /** The app launched signed in as [me] (API token and IM user), so the IM messages waiting for [me] arrive. */
    fun launchAs(me: String): MainActivity {
        UserSession.token = "tok-$me"
        UserSession.imUserId = me
        UserSession.imUserSig = "sig-$me"
        return launch()
    }

    /** The app launched signed in as [me] (API token and IM user), on its Messages tab. */
    fun messagesTab(me: String = "me9"): MainActivity {
        val main = launchAs(me)
        main.findViewById<View>(R.id.mMessage).performClick()
        if (!idleUntil { main.findViewById<View>(R.id.mConversationList) != null }) throw AssertionError("no Messages tab")
        return main
    }

    /** The texts shown by [activity] and by the dialogs on top of it. */
    fun texts(activity: Activity): List<String> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView })
            .flatMap { texts(it) }

    fun texts(view: View): List<String> =
        if (!view.isShown) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    fun shows(activity: Activity, text: String) = idleUntil { texts(activity).any { text in it } }

    /** The view with [id] in the newest showing dialog that has one, of the dialog class [dialog] where given (the start's update prompt has an mConfirm too), once it shows. */
    fun inDialog(id: Int, dialog: Class<*>? = null): View {
        var view: View? = null
        idleUntil {
            view = ShadowDialog.getShownDialogs().reversed().filter { it.isShowing && (dialog == null || dialog.isInstance(owner(it))) }
                .firstNotNullOfOrNull { d -> d.window?.decorView?.let { find(it, id) } }
            view != null
        }
        return view ?: throw AssertionError("no ${dialog?.simpleName ?: "dialog"} shows ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}")
    }

    /** The dialog fragment that shows [dialog], or the dialog itself where none does. */
    private fun owner(dialog: Dialog): Any {
        var context = dialog.context
        while (context !is FragmentActivity && context is ContextWrapper) context = context.baseContext
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return (context as? FragmentActivity)?.let { all(it.supportFragmentManager) }?.firstOrNull { (it as? DialogFragment)?.dialog === dialog } ?: dialog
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

    /** Requests the stand-in received that no call of sent() has returned yet, oldest first. */
    private val unclaimed = mutableListOf<RecordedRequest>()

    /** The oldest request to [path] that no earlier call returned, waiting while the main looper runs; requests to other paths, in whatever order they came, stay for their own calls. */
    fun sent(path: String): RecordedRequest {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            unclaimed.firstOrNull { it.requestUrl?.encodedPath?.trim('/') == path.trim('/') }?.let { unclaimed.remove(it); return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            api.server.takeRequest(50, TimeUnit.MILLISECONDS)?.let { unclaimed += it }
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

    /** The room that /room/open_room answers as [live], entered from the go-live tab signed in as u1 (IM im1) with the room permissions, once the seats show /room/microphone_status's [mics]. */
    fun enterRoomAsU1(live: String, mics: String): LiveRoomActivity {
        api.put("room/open_room", ok(live))
        api.put("room/microphone_status", ok(mics))
        val main = launchAsU1()
        main.findViewById<View>(R.id.mOpenLive).performClick()
        val room = opened(LiveRoomActivity::class.java)
        idleUntil { room.vm.role.value != null }
        return room
    }

    /** The media picker's double-tap guard keeps its last opening in a static field, read against a clock each test restarts. */
    @Before
    fun forgetLastPickerOpening() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    /** Hands [files] to the media picker the app opened last, as the picker does once the user picked them. */
    fun pick(vararg files: File) = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(ArrayList(files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path } }))

    /** Taps [view] again as a user does later: the app's debounce (setDebouncedOnClickListener) compares the wall clock with the last tap's time, kept in the view's tag, which is set back as a first tap's. */
    fun tapAgain(view: View) {
        if (view.tag is Long) view.tag = 0L
        view.performClick()
    }

    /** Settings, as the Me tab's gear opens them (see [meTab]). */
    fun settings(): SettingActivity {
        meTab().findViewById<View>(R.id.mSetting).performClick()
        return opened(SettingActivity::class.java)
    }

    /** The launcher screen once the user tapped its home banner, which /home/carousel answers with one page: [title], jumping by [method] to [jumpUrl]. */
    fun tapBanner(method: String, jumpUrl: String, title: String = ""): MainActivity {
        api.put("home/carousel", ok("""[{"img":"","title":"$title","jump_method":"$method","jump_url":"$jumpUrl"}]"""))
        val main = launch()
        fun page(root: View): View? = if (root is PiuImageView && root.isShown) root
            else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { page(g.getChildAt(it)) } }
        var banner: View? = null
        if (!idleUntil { page(main.findViewById(R.id.mMinBanner)).also { banner = it } != null }) throw AssertionError("no banner shows")
        banner!!.performClick()
        return main
    }
}
