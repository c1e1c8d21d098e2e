package com.calmedor.live.modules.noble

import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.noble.ui.activity.NobleActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp") // the Me tab's list lays out all its cells
@RunWith(AppRunner::class)
class NobleJobsTest : JobTest() {

    /** The Me tab's noble cell names no tier: the tiers show as tabs and the first is offered. */
    @Test
    fun nobleTiersShowAsTabsAndTheFirstIsOffered() {
        api.put("noble/list", ok("""{"noble":[{"id":"1","title":"Knight"},{"id":"2","title":"Duke"}],"user_noble":[]}"""))
        val activity = fromMe(R.string.permission_noble_privileges, NobleActivity::class.java)
        sent("noble/list")
        assertTrue(shows(activity, "Duke"))
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.mOpen).text.contains("Knight") })
    }

    @Test
    fun aTierTheUserHoldsIsOfferedForRenewal() {
        api.put("noble/list", ok("""{"noble":[{"id":"1","title":"Knight"},{"id":"2","title":"Duke"}],"user_noble":[{"noble_id":"2"}]}"""))
        val activity = open(NobleActivity::class.java, "nobleId" to "2")
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.mOpen).text == activity.getString(R.string.renewal) })
    }
}
