/*
 * Walks the mall and backpack screens from the Me tab with canned answers, and checks the exact
 * form that each buy, give or dress-up posts. tapWareInMall is the shared first half of the two
 * mall tests: it sets up one frame ware and taps its grid cell, after which each test presses its
 * own button in MallBuyDialog.
 */
package com.calmedor.live.modules.wares

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.wares.ui.activity.BackpackActivity
import com.calmedor.live.modules.wares.ui.activity.GiveFriendActivity
import com.calmedor.live.modules.wares.ui.activity.MallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.wares.dialog.MallBuyDialog
import com.calmedor.live.modules.wares.dialog.WareDetailDialog
import org.robolectric.annotation.Config

/** The wares jobs, each started where the user starts, against the API stand-in. */
@Config(qualifiers = "h2000dp") // the Me tab's list lays out all its cells
@RunWith(AppRunner::class)
class WaresJobsTest : JobTest() {

    /** Opens the mall from the Me tab on one ware and taps it, which opens its buy dialog. */
    private fun tapWareInMall() {
        api.put("mall/packWaresType", ok("""[{"key":1,"title":"Frames"}]"""))
        // The ware's type 1, its id 7 and the id 70 of its one price_list entry are the values
        // that the buy and give bodies carry.
        api.put("mall/waresList", ok("""[{"id":7,"type":1,"name":"Gold Frame","price_list":[{"id":70,"day":7,"price":300}]}]"""))
        // The store answer holds 900, more than the ware's price of 300.
        api.put("user/my_store", ok("""{"mizuan":900}"""))
        val activity = fromMe(R.string.permission_mall, MallActivity::class.java)
        assertTrue(texts(activity).toString(), shows(activity, "Gold Frame"))
        // The list is searched from the window's root view rather than through the activity's
        // findViewById.
        val list = find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView

        // The grid item, not the recommend banner that shows the same name.
        row(list, "Gold Frame")
        (0 until list.childCount).map(list::getChildAt)
            .first { it.id == R.id.mLayout && it.findViewById<TextView>(R.id.mName)?.text?.toString() == "Gold Frame" }.performClick()
    }

    @Test
    fun mallListsTheWaresAndBuysOne() {
        api.put("mall/buy", ok("{}"))
        tapWareInMall()
        // inDialog is given the dialog class, so this button is taken from MallBuyDialog and the
        // next one from ConfirmDialog2.
        inDialog(R.id.mBuy, MallBuyDialog::class.java).performClick()
        inDialog(R.id.mConfirm, ConfirmDialog2::class.java).performClick()
        assertEquals("type=1&id=7&price_id=70", form("mall/buy"))
    }

    @Test
    fun givingAWareSendsItToTheFriendPicked() {
        api.put("user/userFriend", ok("""{"list":[{"id":"u3","nickname":"Cid"}]}"""))
        api.put("mall/give", ok("{}"))
        tapWareInMall()
        inDialog(R.id.mGive, MallBuyDialog::class.java).performClick()
        val give = opened(GiveFriendActivity::class.java)

        find(row(give.findViewById(R.id.mRecyclerView), "Cid"), R.id.mLayout)!!.performClick()
        inDialog(R.id.mConfirm, ConfirmDialog2::class.java).performClick()
        // The picked friend's id u3 comes first, ahead of the same ware fields that the buy posts.
        assertEquals("user_id=u3&type=1&id=7&price_id=70", form("mall/give"))
    }

    @Test
    fun backpackWearsTheItemPicked() {
        api.put("mall/packWaresType", ok("""[{"key":1,"title":"Frames"}]"""))
        api.put("user/my_pack", ok("""[{"id":5,"type":1,"name":"Silver Frame","is_dress":0}]"""))
        api.put("user/dress_up", ok("{}"))
        val activity = fromMe(R.string.permission_backpack, BackpackActivity::class.java)
        assertTrue(texts(activity).toString(), shows(activity, "Silver Frame"))

        // mLayout in the Silver Frame row opens WareDetailDialog, whose mDressUp posts the item's
        // id and type.
        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "Silver Frame"), R.id.mLayout)!!.performClick()
        inDialog(R.id.mDressUp, WareDetailDialog::class.java).performClick()
        assertEquals("id=5&type=1", form("user/dress_up"))
    }
}
