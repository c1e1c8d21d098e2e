/*
 * Drives the moments screens end to end under AppRunner. Each test registers canned JSON replies
 * per API path with api.put, reaches a screen the way a user would (the Me tab's row or the Square
 * tab's pager), clicks through rows and dialogs, and checks both the shown texts and the form
 * bodies the app posted. squareTab signs in by filling UserSession before launch, and newMoment
 * builds on it by going through the Square's dynamic page. Every test registers its replies before
 * opening the screen that asks for them.
 */
package com.calmedor.live.modules.dynamic

import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicReleaseActivity
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import android.view.View
import android.widget.TextView
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.main.ui.fragment.MainTabFragment
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicListFragment
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.modules.dynamic.ui.activity.DynamicDraftActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The moments jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the pager under the header gets room to lay out its page.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class DynamicJobsTest : JobTest() {

    /** My liked and collected moments, from the Me tab's row. */
    private fun likedMoments() = fromMe(R.string.permission_like_collection, DynamicManageActivity::class.java)

    /** The Square tab's page [tab] (signed in: recommend, star square, dynamic, follow). */
    private fun squareTab(tab: Int): MainTabFragment {
        // The session fields are filled before launch so the main screen starts signed in; the tab
        // order in the note above holds for the signed-in layout.
        UserSession.token = "tok-32"
        UserSession.imUserId = "me32"
        UserSession.imUserSig = "sig-32"
        val main = launch()
        main.findViewById<View>(R.id.mSquare).performClick()
        var square: MainTabFragment? = null
        // The Square fragment appears only after the click is handled, so the loop idles until a
        // MainTabFragment with a created view exists. The loop captures that fragment into square
        // through also; the null comparison is the loop's exit condition.
        idleUntil { main.supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().firstOrNull { it.view != null }.also { square = it } != null }
        // Tabs are picked by index: the tests below use 2 for the dynamic page and 3 for the
        // follow page.
        square!!.requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(tab)!!.select()
        return square!!
    }

    /** The moment editor, from the Square's post button on the dynamic page. */
    private fun newMoment(): DynamicReleaseActivity {
        // The post button sits on page 2; opened then waits for the editor activity the click
        // starts.
        squareTab(2).requireView().findViewById<View>(R.id.mSendDynamic).performClick()
        return opened(DynamicReleaseActivity::class.java)
    }

    @Test
    fun myLikedMomentsListTheMomentsOfTheFirstTab() {
        // The one-item reply gives the row's title, which shows looks for. The request must carry
        // dynamicListType=1, the type of the liked list's first tab.
        api.put("interaction/dynamic/getDynamicListByKeyWord", ok("""[{"id":"d1","title":"Sunset walk","user_info":{"nickname":"Ann"}}]"""))
        val activity = likedMoments()

        // Passing texts(activity) as the message prints every text on screen when the assertion
        // fails.
        assertTrue(texts(activity).toString(), shows(activity, "Sunset walk"))
        assertTrue(form("interaction/dynamic/getDynamicListByKeyWord").contains("dynamicListType=1"))
    }

    @Test
    fun aLikedMomentOpensWithItsDetails() {
        api.put("interaction/dynamic/getDynamicListByKeyWord", ok("""[{"id":"d1","title":"Sunset walk","user_info":{"nickname":"Ann"}}]"""))
        api.put("community/dynamic_details", ok("""{"id":"d1","title":"Sunset walk","content":"Golden hour at the pier","user_info":{"nickname":"Ann"}}"""))
        val activity = likedMoments()
        assertTrue(shows(activity, "Sunset walk"))

        // The click goes to the row's mLayout child, the item's click target. The detail request
        // must then carry the list item's id, d1.
        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "Sunset walk"), R.id.mLayout)!!.performClick()
        val moment = opened(DynamicImageActivity::class.java)
        assertTrue(texts(moment).toString(), shows(moment, "Golden hour at the pier"))
        assertTrue(form("community/dynamic_details").contains("id=d1"))
    }

    @Test
    fun draftsListMyDraftsAndDeleteOne() {
        // The draft's fields sit under format_data with the numeric id 12, so after the confirm
        // dialog the delete must post exactly draft_id=12.
        api.put("community/draft_list", ok("""{"total":1,"list":[{"format_data":{"id":12,"title":"Beach day","created_at":"2026-12-01"}}]}"""))
        api.put("community/remove_draft", ok("{}"))
        // Drafts are reached from the editor's draft button.
        newMoment().findViewById<View>(R.id.mDraft).performClick()
        val activity = opened(DynamicDraftActivity::class.java)

        find(row(activity.findViewById(R.id.mRecyclerView), "Beach day"), R.id.mDelete)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertEquals("draft_id=12", form("community/remove_draft"))
    }

    /** The Square's follow page asks for its own list type (4; the dynamic page asks for 1), and a video moment in it opens with its details. */
    @Test
    fun aVideoMomentOnTheSquaresFollowPageOpensWithItsDetails() {
        api.put("interaction/dynamic/getDynamicListByKeyWord", ok("""[{"id":"d2","title":"Dawn clip","vod_video_id":"v2","user_info":{"nickname":"Bea"}}]"""))
        api.put("community/dynamic_details", ok("""{"id":"d2","content":"Waves at dawn","user_info":{"id":"u2","nickname":"Bea"}}"""))
        val follow = squareTab(3)
        // The second argument selects a request to that path whose body holds the given text. Here
        // it finds the follow page's list request with type 4.
        assertTrue(form("interaction/dynamic/getDynamicListByKeyWord", "dynamicListType=4").isNotEmpty())
        var page: DynamicListFragment? = null
        // The page's list lives among the tab fragment's child fragments, and only the resumed one
        // is the visible page.
        assertTrue(idleUntil { follow.childFragmentManager.fragments.filterIsInstance<DynamicListFragment>().firstOrNull { it.isResumed }.also { page = it } != null })
        find(row(page!!.binding.mRecyclerView, "Dawn clip"), R.id.mLayout)!!.performClick()
        // The listed item carries vod_video_id, and for it the video detail screen is expected.
        val activity = opened(DynamicVideoActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Waves at dawn"))
        assertTrue(shows(activity, "Bea"))
        assertTrue(form("community/dynamic_details").contains("d2"))
    }

    @Test
    fun aLikeInAMomentsDetailsShowsInTheSquaresList() {
        // Both replies give praise_num 3. After the like in the detail screen, the still-open list
        // row must read 4 without any new list reply.
        api.put("interaction/dynamic/getDynamicListByKeyWord", ok("""[{"id":"d3","title":"Rooftop","praise_num":3,"user_info":{"nickname":"Cleo"}}]"""))
        api.put("community/dynamic_details", ok("""{"id":"d3","title":"Rooftop","content":"City lights","praise_num":3,"user_info":{"nickname":"Cleo"}}"""))
        api.put("community/dynamics_hand", ok("\"\""))
        val square = squareTab(2)
        var page: DynamicListFragment? = null
        assertTrue(idleUntil { square.childFragmentManager.fragments.filterIsInstance<DynamicListFragment>().firstOrNull { it.isResumed }.also { page = it } != null })
        find(row(page!!.binding.mRecyclerView, "Rooftop"), R.id.mLayout)!!.performClick()
        val moment = opened(DynamicImageActivity::class.java)
        assertTrue(shows(moment, "City lights"))
        moment.binding.mPraise.performClick()
        // The like is posted with hand=add.
        assertTrue(form("community/dynamics_hand").contains("hand=add"))
        assertTrue(idleUntil { (find(page!!.binding.mRecyclerView, R.id.mPraiseCount) as TextView).text.toString() == "4" })
    }

    @Test
    fun aMomentWithAPickedPhotoUploadsItAndPostsItsKey() {
        // puturl answers with an upload address on the same server, built from url. The photo
        // bytes therefore go to bucket/moment, whose reply is registered next.
        api.put("storage/puturl", ok("\"$url/bucket/moment\""))
        api.put("bucket/moment", ok("{}"))
        api.put("community/send_dynamic", ok("\"\""))
        val activity = newMoment()
        val list = activity.binding.mResList
        // The resource list starts with a single cell holding the add button. It grows to two
        // cells once the picked photo is added.
        assertTrue(idleUntil { list.childCount == 1 })
        find(list.getChildAt(0), R.id.mAdd)!!.performClick()
        inDialog(R.id.mPhoto).performClick()
        // The temp file holds the text pixels, and the upload body must equal exactly that.
        val photo = File.createTempFile("beach", ".jpg").apply { deleteOnExit(); writeText("pixels") }
        pick(photo)
        assertTrue(idleUntil { list.childCount == 2 })

        activity.binding.mDynamicContetnt.setText("Beach day")
        activity.binding.mRelease.performClick()
        assertEquals("pixels", sent("bucket/moment").body.readUtf8())
        val body = form("community/send_dynamic")
        // The posted imgs value is a key under upload/dynamic/ with a word-character name and a
        // .jpg ending, not the temp file's path.
        assertTrue(body, body.contains("content=Beach day") && Regex("imgs=upload/dynamic/\\w+\\.jpg").containsMatchIn(body))
    }
}
