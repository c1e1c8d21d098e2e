package com.calmedor.live

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.modules.main.ui.activity.MainActivity
import com.calmedor.live.standin.ApiServer
import com.drake.net.NetConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, as the launcher starts it: App initialises for real, then MainActivity shows its
 * first screen with data from the API stand-in. It is also the README's start command, which
 * prints that screen.
 */
@RunWith(AppRunner::class)
class AppStartTest {

    /** Lets the main looper run until [done] holds, while the app's requests run on their threads. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun dump(view: View, depth: Int = 0): String = buildString {
        if (!view.isVisible) return@buildString
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { append(" #").append(it) }
        text?.let { append(" \"").append(it).append('"') }
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(dump(view.getChildAt(i), depth + 1))
    }

    @Test
    fun appStartsOnTheHomeTabWithTheStandInsData() = ApiServer().use { api ->
        val url = api.start()
        // The app's own host settings: the API host, and the CDN whose host.yaml names it.
        NetConfig.host = url
        CdnConfig.cdnPrefix = url
        api.put("app/domain/host.yaml", "default: $url\n")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val launcherImage = activity.findViewById<View>(R.id.mLauncherImage)
        idleUntil { !launcherImage.isVisible }
        println(dump(activity.window.decorView))

        assertFalse("the launch image goes once the upgrade check answers", launcherImage.isVisible)
        assertTrue(activity.findViewById<View>(R.id.mPiuNavigationBar).isShown)
        assertEquals(url, NetConfig.host)
    }
}
