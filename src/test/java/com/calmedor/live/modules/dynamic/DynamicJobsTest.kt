package com.calmedor.live.modules.dynamic

import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicReleaseActivity
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.dynamic.ui.activity.DynamicDraftActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The moments jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the pager under the header gets room to lay out its page.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class DynamicJobsTest : JobTest() {

    @Test
    fun myLikedMomentsListTheMomentsOfTheFirstTab() {
        api.put("interaction/dynamic/getDynamicListByKeyWord", ok("""[{"id":"d1","title":"Sunset walk","user_info":{"nickname":"Ann"}}]"""))
        val activity = open(DynamicManageActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Sunset walk"))
        assertTrue(form("interaction/dynamic/getDynamicListByKeyWord").contains("dynamicListType=1"))
    }

    @Test
    fun aLikedMomentOpensWithItsDetails() {
        api.put("interaction/dynamic/getDynamicListByKeyWord", ok("""[{"id":"d1","title":"Sunset walk","user_info":{"nickname":"Ann"}}]"""))
        api.put("community/dynamic_details", ok("""{"id":"d1","title":"Sunset walk","content":"Golden hour at the pier","user_info":{"nickname":"Ann"}}"""))
        val activity = open(DynamicManageActivity::class.java)
        assertTrue(shows(activity, "Sunset walk"))

        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "Sunset walk"), R.id.mLayout)!!.performClick()
        val moment = Robolectric.buildActivity(DynamicImageActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(texts(moment).toString(), shows(moment, "Golden hour at the pier"))
        assertTrue(form("community/dynamic_details").contains("id=d1"))
    }

    @Test
    fun draftsListMyDraftsAndDeleteOne() {
        api.put("community/draft_list", ok("""{"total":1,"list":[{"format_data":{"id":12,"title":"Beach day","created_at":"2026-12-01"}}]}"""))
        api.put("community/remove_draft", ok("{}"))
        val activity = open(DynamicDraftActivity::class.java)

        find(row(activity.findViewById(R.id.mRecyclerView), "Beach day"), R.id.mDelete)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertEquals("draft_id=12", form("community/remove_draft"))
    }

    @Test
    fun aVideoMomentOpensWithItsDetails() {
        api.put("community/dynamic_details", ok("""{"id":"d2","content":"Waves at dawn","user_info":{"id":"u2","nickname":"Bea"}}"""))
        val activity = open(DynamicVideoActivity::class.java, "dynamicId" to "d2")

        assertTrue(texts(activity).toString(), shows(activity, "Waves at dawn"))
        assertTrue(shows(activity, "Bea"))
        assertTrue(form("community/dynamic_details").contains("d2"))
    }

    @Test
    fun aMomentWithAPickedPhotoUploadsItAndPostsItsKey() {
        api.put("storage/puturl", ok("\"$url/bucket/moment\""))
        api.put("bucket/moment", ok("{}"))
        api.put("community/send_dynamic", ok("\"\""))
        val activity = open(DynamicReleaseActivity::class.java)
        val list = activity.binding.mResList
        assertTrue(idleUntil { list.childCount == 1 })
        find(list.getChildAt(0), R.id.mAdd)!!.performClick()
        inDialog(R.id.mPhoto).performClick()
        val photo = File.createTempFile("beach", ".jpg").apply { deleteOnExit(); writeText("pixels") }
        pick(photo)
        assertTrue(idleUntil { list.childCount == 2 })

        activity.binding.mDynamicContetnt.setText("Beach day")
        activity.binding.mRelease.performClick()
        assertEquals("pixels", sent("bucket/moment").body.readUtf8())
        val body = form("community/send_dynamic")
        assertTrue(body, body.contains("content=Beach day") && Regex("imgs=upload/dynamic/\\w+\\.jpg").containsMatchIn(body))
    }
}
