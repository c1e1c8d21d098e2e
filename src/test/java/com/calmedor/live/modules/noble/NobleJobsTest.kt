package com.calmedor.live.modules.noble

import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.noble.ui.activity.NobleActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class NobleJobsTest : JobTest() {

    @Test
    fun nobleTiersShowAsTabsAndTheRouteTierIsOffered() {
        api.put("noble/list", ok("""{"noble":[{"id":"1","title":"Knight"},{"id":"2","title":"Duke"}],"user_noble":[]}"""))
        val activity = open(NobleActivity::class.java, "nobleId" to "2")
        assertTrue(form("noble/list").contains("id=2"))
        assertTrue(shows(activity, "Knight"))
        assertTrue(activity.findViewById<TextView>(R.id.mOpen).text.contains("Duke"))
    }

    @Test
    fun aTierTheUserHoldsIsOfferedForRenewal() {
        api.put("noble/list", ok("""{"noble":[{"id":"1","title":"Knight"},{"id":"2","title":"Duke"}],"user_noble":[{"noble_id":"2"}]}"""))
        val activity = open(NobleActivity::class.java, "nobleId" to "2")
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.mOpen).text == activity.getString(R.string.renewal) })
    }
}
