package com.calmedor.live.modules.noble

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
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

    /** Buying the tier picked on the sheet's tabs (not the page's): it sends that tier with its price, and once the subscription goes through, that tier's page shows the expiry the server gave. */
    @Test
    fun aBoughtTierShowsItsExpiry() {
        api.put("noble/list", ok("""{"noble":[{"id":"1","title":"Knight","price_config":[{"title":"30 days","code":"k30","price":500}]},{"id":"2","title":"Duke","price_config":[{"title":"30 days","code":"d30","price":900}]}],"user_noble":[]}"""))
        api.put("noble/subscribe", ok("""{"noble_id":"1","expired_at":"2027-01-31"}"""))
        val activity = fromMe(R.string.permission_noble_privileges, NobleActivity::class.java)
        assertTrue(shows(activity, "Duke"))
        activity.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.view.performClick()
        activity.findViewById<View>(R.id.mOpen).performClick()
        (inDialog(R.id.mTabLayout) as TabLayout).getTabAt(0)!!.view.performClick()
        inDialog(R.id.mBuy).performClick()
        inDialog(R.id.mConfirm).performClick()
        val sent = form("noble/subscribe")
        assertTrue(sent, "noble_id=1" in sent && "price_code=k30" in sent)
        activity.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)!!.view.performClick()
        assertTrue(shows(activity, activity.getString(R.string.expire_with_date, "2027-01-31")))
    }
}
