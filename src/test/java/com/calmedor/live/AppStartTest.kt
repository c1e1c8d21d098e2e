package com.calmedor.live

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.calmedor.live.app.ActivityLifecycleTracker
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.invite.ui.activity.InviteFriendsActivity
import com.drake.net.NetConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app's start, as the launcher starts it: App initialises for real, then MainActivity shows its
 * first screen with data from the API stand-in. It is also the README's start command, which
 * prints that screen.
 */
@RunWith(AppRunner::class)
class AppStartTest : JobTest() {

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

    /** JobTest points the app's own host settings at the stand-in: the API host, and the CDN whose host.yaml names it. */
    @Test
    fun appStartsOnTheHomeTabWithTheStandInsData() {
        val activity = launch()
        val launcherImage = activity.findViewById<View>(R.id.mLauncherImage)
        println(dump(activity.window.decorView))

        assertFalse("the launch image goes once the upgrade check answers", launcherImage.isVisible)
        assertTrue(activity.findViewById<View>(R.id.mPiuNavigationBar).isShown)
        assertEquals(url, NetConfig.host)
    }

    /** The server's config reaches the app encrypted (stand-in's private key, the app's assets/public_key.pem): its roulette switch opens the invite roulette at start. */
    @Test
    fun theServersConfigTurnsOnTheStartUpRoulette() {
        UserSession.token = "tok-2"
        UserSession.imUserId = "me2"
        UserSession.imUserSig = "sig-2"
        api.put("common/config", ok("""{"open_active_invite_cash":1}"""))
        api.put("active/invite_cash_config", ok("""{"remain_num":1,"imgs":[{"effects":"","win_img":""}]}"""))
        launch()
        sent("active/invite_cash_config")
        inDialog(R.id.mStart)
    }

    /** The start-up popup of /common/window_active shows each image in its pager; a tapped image follows its jump. */
    @Test
    fun theStartUpPopupShowsItsImagesAndATappedOneOpensItsPage() {
        UserSession.token = "tok-3"
        UserSession.imUserId = "me3"
        UserSession.imUserSig = "sig-3"
        api.put("common/window_active", ok("""[{"window_img":"","jump_method":"page","jump_url":"inner/invite/index"},
            {"window_img":"","jump_method":"page","jump_url":"inner/game/center"}]"""))
        launch()
        val pager = inDialog(R.id.mViewPager) as ViewPager2
        assertEquals(2, pager.adapter?.itemCount)
        assertTrue(idleUntil { pager.height > 0 && find(pager, R.id.mImage) != null })
        find(pager, R.id.mImage)!!.performClick()
        opened(InviteFriendsActivity::class.java)
    }

    /** Leaving the app and coming back within the tracker's background delay (500 ms) leaves it in the foreground. */
    @Test
    fun aQuickReturnFromTheBackgroundLeavesTheAppInTheForeground() {
        launch()
        val screen = started.last()
        repeat(2) { screen.pause().stop().restart().resume() }
        assertFalse(ActivityLifecycleTracker.isInBackground())
    }
}
