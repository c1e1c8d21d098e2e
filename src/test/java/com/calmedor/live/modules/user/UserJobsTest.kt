package com.calmedor.live.modules.user

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.user.dialog.CreateGroupDialog
import com.calmedor.live.modules.user.dialog.RedeemCodeDialog
import com.calmedor.live.modules.user.ui.activity.ContactsActivity
import com.calmedor.live.modules.user.ui.activity.ContactsFindActivity
import com.calmedor.live.modules.user.ui.activity.ContactsSearchActivity
import com.calmedor.live.modules.user.ui.activity.DecorateActivity
import com.calmedor.live.modules.user.ui.activity.FaceAuthActivity
import com.calmedor.live.modules.user.ui.activity.FaceCaptureActivity
import com.calmedor.live.modules.user.ui.activity.GiftWallActivity
import com.calmedor.live.modules.user.ui.activity.ManageRedeemCodeActivity
import com.calmedor.live.modules.user.ui.activity.ShowActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.user.ui.activity.UserEditActivity
import com.calmedor.live.modules.user.ui.activity.UserMoreActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
class UserJobsTest : JobTest() {

    @Test
    fun eventCentreListsTheActivities() {
        api.put("community/activeList", ok("""[{"id":7,"title":"Spring Gala","img":"","heat_num":1200,"open_time":0,"expire_time":0}]"""))
        val activity = open(ShowActivity::class.java)
        assertTrue(shows(activity, "Spring Gala"))
    }

    @Test
    fun giftWallListsTheUsersGifts() {
        api.put("user/gift_wall", ok("""[{"id":1,"name":"Rose","img":"","is_light":true,"receive_count":"3"}]"""))
        val activity = open(GiftWallActivity::class.java, "userId" to "42")
        assertTrue(form("user/gift_wall").contains("user_id=42"))
        assertTrue(shows(activity, "Rose"))
    }

    @Test
    fun contactsSearchSendsTheKeywordAndListsTheFriends() {
        api.put("contacts/search_friends", ok("""[{"id":"5","nickname":"Amira","signature":"hi"}]"""))
        val activity = open(ContactsSearchActivity::class.java)
        activity.findViewById<EditText>(R.id.mSearch).setText("Ami")
        activity.findViewById<View>(R.id.mSearchBtn).performClick()
        assertTrue(form("contacts/search_friends").contains("keywords=Ami"))
        assertTrue(shows(activity, "Amira"))
    }

    private fun profile(mine: Boolean = false): UserDetailsActivity {
        api.put("user/get_user_info", ok("""{"id":"55","nickname":"Nadia","im_user_id":"u55","is_follow":0,"is_myself":$mine}"""))
        return open(UserDetailsActivity::class.java, "userId" to "55").also { assertTrue(shows(it, "Nadia")) }
    }

    @Test
    fun profileShowsTheUserAndFollows() {
        api.put("user/follow", ok("{}"))
        val activity = profile()
        assertTrue(form("user/get_user_info").contains("user_id=55"))
        activity.findViewById<View>(R.id.mFollow).performClick()
        assertTrue(form("user/follow").contains("followed_user_id=55"))
    }

    @Test
    fun blockingFromTheProfilesMorePageSendsTheBlock() {
        api.put("user/pull_black", ok("{}"))
        val details = profile()
        details.findViewById<View>(R.id.mMore).performClick()
        val intent = shadowOf(details).nextStartedActivity
        val more = Robolectric.buildActivity(UserMoreActivity::class.java, intent).setup().get()
        more.findViewById<View>(R.id.mPullBlack).performClick()
        assertTrue(form("user/pull_black").contains("from_uid=55"))
    }

    @Test
    fun redeemingACodeSendsItAndShowsTheRewards() {
        api.put("user/redemption_code", ok("""{"rewards":[{"title":"Golden Frame","static_img":""}],"exchange_auth":1}"""))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RedeemCodeDialog().open(host.supportFragmentManager)
        (inDialog(R.id.mRedemptionCode) as EditText).setText("VIP2026")
        inDialog(R.id.mExchange).performClick()
        assertTrue(form("user/redemption_code").contains("code=VIP2026"))
        assertTrue(shows(host, "Golden Frame"))
    }

    @Test
    fun contactsListTheFriendsWithTheirCount() {
        api.put("user/userFriend", ok("""{"total":1,"list":[{"id":"12","nickname":"Yusuf"}]}"""))
        val activity = open(ContactsActivity::class.java, "type" to 1)
        assertTrue(form("user/userFriend").contains("type=1"))
        assertTrue(shows(activity, "Yusuf"))
        assertTrue(shows(activity, "(1)"))
    }

    @Test
    fun findPeopleSearchesByKeyword() {
        api.put("contacts/search_user", ok("""[{"id":"13","nickname":"Zed Ali","is_follow":0}]"""))
        val activity = open(ContactsFindActivity::class.java)
        idleUntil { activity.findViewById<EditText>(R.id.mSearch) != null }
        activity.findViewById<EditText>(R.id.mSearch).setText("Zed")
        activity.findViewById<View>(R.id.mSearchBtn).performClick()
        form("contacts/search_user", "keywords=Zed")
        assertTrue(shows(activity, "Zed Ali"))
    }

    @Test
    fun creatingAGroupFromTwoFriendsAsksTheServerForItsId() {
        api.put("user/userFriend", ok("""{"total":2,"list":[{"id":"1","im_user_id":"a1","nickname":"Hana"},{"id":"2","im_user_id":"a2","nickname":"Sami"}]}"""))
        api.put("im_group_ctrl/createGroupId", ok("""{"im_group_id":"g77","my_group_count":1}"""))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CreateGroupDialog().showBottom(host.supportFragmentManager)
        assertTrue(shows(host, "Sami"))
        val rows = inDialog(R.id.mFriendList) as androidx.recyclerview.widget.RecyclerView
        for (i in 0 until 2) {
            find(rows.getChildAt(i), R.id.mLayout)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // one click per half second
        }
        inDialog(R.id.mCreate).performClick()
        sent("im_group_ctrl/createGroupId")
    }

    @Test
    fun decorationsShowTheUsersItems() {
        api.put("user/get_user_info", ok("""{"id":"55","nickname":"Nadia"}"""))
        api.put("user/decoration", ok("""[{"type":1,"name":"Moon Frame","expire":"0"}]"""))
        val activity = open(DecorateActivity::class.java, "userId" to "55")
        assertTrue(form("user/decoration").contains("user_id=55"))
        assertTrue(shows(activity, "Moon Frame"))
    }

    @Test
    fun faceVerificationOpensTheCaptureAndSendsAnAppeal() {
        api.put("anchor/face_appeal", ok("{}"))
        val activity = open(FaceAuthActivity::class.java)
        activity.findViewById<View>(R.id.mStart).performClick()
        assertEquals(FaceCaptureActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
        activity.findViewById<View>(R.id.mAppeal).performClick()
        sent("anchor/face_appeal")
    }

    @Test
    fun editingMyNicknameSendsItAndShowsIt() {
        api.put("user/edit_user_info", ok("""{"nickname":"Nadia K"}"""))
        val details = profile(mine = true)
        details.findViewById<View>(R.id.mEditLayout).performClick()
        val edit = Robolectric.buildActivity(UserEditActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        edit.findViewById<View>(R.id.mNickname).performClick()
        (inDialog(R.id.mSave).rootView.let { find(it, R.id.mNickname) } as EditText).setText("Nadia K")
        inDialog(R.id.mSave).performClick()
        assertTrue(form("user/edit_user_info").contains("nickname=Nadia K"))
        assertTrue(shows(edit, "Nadia K"))
    }

    @Test
    @Config(qualifiers = "h1500dp") // the page's plain layout stacks its views in one column, the list among them
    fun kolRedeemCodesShowTheCodeAndWhoReceivedIt() {
        api.put("user/my_kol_bag", ok("""{"code":"KOL-42","stock":"7","user_count":"2","recharge_diamond":"300"}"""))
        api.put("user/my_kol_bag_users", ok("""[{"id":"44","nickname":"Farid","receive_time":"2026-12-01"}]"""))
        val activity = open(ManageRedeemCodeActivity::class.java)
        assertTrue(form("user/my_kol_bag").contains("time_range=1"))
        assertTrue(shows(activity, "KOL-42"))
        assertTrue(form("user/my_kol_bag_users").contains("page=1"))
        assertTrue(shows(activity, "Farid"))
    }
}
