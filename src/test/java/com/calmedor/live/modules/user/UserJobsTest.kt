/*
 * Runs the user module's flows from where a user starts them: the Me tab's grid and menu, the
 * Messages tab's search and add menu, a friend's profile with its More page, and the user's own
 * profile. Helpers build the deeper starting points. `nadiasProfile` reaches a friend's
 * `UserDetailsActivity` through the friend list, `parcelledMore` rebuilds the More page from the
 * Intent the profile started, and `addMenu` opens the add popup and taps one row. Tests register
 * server answers with `api.put` first, then tap through, checking request bodies with `form` and
 * the screen with `shows` or `idleUntil`.
 */
package com.calmedor.live.modules.user

import android.Manifest
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.main.ui.activity.MainActivity
import com.calmedor.live.modules.user.dialog.GenderDialog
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
import com.calmedor.live.modules.user.ui.fragment.GroupSearchFragment
import com.calmedor.live.modules.user.ui.fragment.UserInfoFragment
import com.calmedor.live.widget.PiuCellSwitchLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The user module's jobs, each started where the user starts, against the API stand-in. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h2000dp") // the Me tab's and the pages' plain layouts stack their views in one column, the lists among them
class UserJobsTest : JobTest() {

    @Test
    fun eventCentreFromTheMeGridListsTheActivities() {
        // One activity with heat_num 1200; only its title is checked.
        api.put("community/activeList", ok("""[{"id":7,"title":"Spring Gala","img":"","heat_num":1200,"open_time":0,"expire_time":0}]"""))
        val activity = fromMe(R.string.permission_activity_center, ShowActivity::class.java)
        assertTrue(shows(activity, "Spring Gala"))
    }

    @Test
    fun giftWallFromTheMeGridListsMyGiftsOnce() {
        api.put("user/gift_wall", ok("""[{"id":1,"name":"Rose","img":"","is_light":true,"receive_count":"3"}]"""))
        val activity = fromMe(R.string.permission_gift_wall, GiftWallActivity::class.java)
        // user_id=me1 shows that the wall is fetched for the signed-in user, whose id is me1.
        assertTrue(form("user/gift_wall").contains("user_id=me1"))
        assertTrue(shows(activity, "Rose"))
        // The list asks for its next page, which holds no more gifts.
        form("user/gift_wall", "page=2")
        // Once the next page has been answered, the refresh layout settles back at `None`.
        assertTrue(idleUntil { activity.binding.mPageRefreshLayout.state == RefreshState.None })
        // Still one item after page 2, so the gift is listed once rather than added again.
        assertEquals(1, activity.binding.mRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun contactsSearchFromTheMessagesTabSendsTheKeywordAndListsTheFriends() {
        api.put("contacts/search_friends", ok("""[{"id":"5","nickname":"Amira","signature":"hi"}]"""))
        // The Messages tab's search icon opens the contacts search.
        messagesTab().findViewById<View>(R.id.mSerchIcon).performClick()
        val activity = opened(ContactsSearchActivity::class.java)
        activity.findViewById<EditText>(R.id.mSearch).setText("Ami")
        activity.findViewById<View>(R.id.mSearchBtn).performClick()
        // The typed text goes out as keywords=Ami.
        assertTrue(form("contacts/search_friends").contains("keywords=Ami"))
        assertTrue(shows(activity, "Amira"))
    }

    /** Nadia's profile, opened from her row's avatar in my friends (the Me tab's friend count). */
    private fun nadiasProfile(): UserDetailsActivity {
        // The friend list and the profile answer agree on id 55 and IM id u55, so the profile
        // opened from the row matches the one fetched.
        api.put("user/userFriend", ok("""{"total":1,"list":[{"id":"55","nickname":"Nadia","im_user_id":"u55"}]}"""))
        api.put("user/get_user_info", ok("""{"id":"55","nickname":"Nadia","im_user_id":"u55","is_follow":0,"is_myself":false}"""))
        // `mFriend` sits in the Me page, which `mePage` takes from the main activity.
        find(mePage(meTab()), R.id.mFriend)!!.performClick()
        val contacts = opened(ContactsActivity::class.java)
        // The avatar, not the whole row, opens the profile.
        find(row(find(contacts.window.decorView, R.id.mRecyclerView) as RecyclerView, "Nadia"), R.id.mAvatar)!!.performClick()
        // The helper waits for the name before returning, so callers start from a loaded profile.
        return opened(UserDetailsActivity::class.java).also { assertTrue(shows(it, "Nadia")) }
    }

    @Test
    fun aFriendsProfileShowsTheUserAndFollows() {
        api.put("user/follow", ok("{}"))
        val activity = nadiasProfile()
        // The profile asks for its user with user_id=55, the id from the friend row.
        assertTrue(form("user/get_user_info").contains("user_id=55"))
        activity.findViewById<View>(R.id.mFollow).performClick()
        // Following sends the same id as followed_user_id.
        assertTrue(form("user/follow").contains("followed_user_id=55"))
    }

    @Test
    fun blockingFromTheProfilesMorePageSendsTheBlock() {
        api.put("user/pull_black", ok("{}"))
        nadiasProfile().findViewById<View>(R.id.mMore).performClick()
        opened(UserMoreActivity::class.java).findViewById<View>(R.id.mPullBlack).performClick()
        // Blocking sends the profile's user as from_uid=55.
        assertTrue(form("user/pull_black").contains("from_uid=55"))
    }

    @Test
    fun aRemarkFromTheProfilesMorePageIsSentAndTheDialogCloses() {
        api.put("contacts/set_remark", ok("""{"nickname":"Nadia","remark":"Nadia from work"}"""))
        nadiasProfile().findViewById<View>(R.id.mMore).performClick()
        opened(UserMoreActivity::class.java).findViewById<View>(R.id.mRemark).performClick()
        // `inDialog` returns the save button, and its `rootView` is the dialog, where the text
        // field uses the same id `mRemark` as the More page's row.
        val save = inDialog(R.id.mSave)
        (find(save.rootView, R.id.mRemark) as EditText).setText("Nadia from work")
        save.performClick()
        val body = form("contacts/set_remark")
        // The body is passed as the message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("followed_user_id=55") && body.contains("remark=Nadia from work"))
        // The dialog closing is the sign that the answer was handled.
        assertTrue(idleUntil { !save.isShown })
    }

    @Test
    fun aSavedRemarkShowsOnTheProfilesMorePage() {
        // This answer puts the remark text in original_nickname while nickname keeps the plain
        // name; `mNickname` must end up showing the remark text.
        api.put("contacts/set_remark", ok("""{"nickname":"Nadia","original_nickname":"Nadia from work"}"""))
        nadiasProfile().findViewById<View>(R.id.mMore).performClick()
        // Using the parcelled page rules out the remark appearing only because the profile and the
        // page share one user object.
        val more = parcelledMore()
        more.findViewById<View>(R.id.mRemark).performClick()
        val save = inDialog(R.id.mSave)
        (find(save.rootView, R.id.mRemark) as EditText).setText("Nadia from work")
        save.performClick()
        assertTrue(idleUntil { more.findViewById<TextView>(R.id.mNickname).text.toString() == "Nadia from work" })
    }

    /** The More page the profile started, built from its Intent as a device hands it over, parcelled (its own copy of the user). */
    private fun parcelledMore(): UserMoreActivity {
        var intent: Intent? = null
        // `generateSequence` pops `nextStartedActivity` until it returns null, and the first
        // Intent for `UserMoreActivity` is kept while any others are dropped; `idleUntil` retries
        // while that start is still pending.
        idleUntil { intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == UserMoreActivity::class.java.name }; intent != null }
        // Writes the Intent into a `Parcel` and rewinds to position 0, so `createFromParcel` reads
        // it from the start and yields a new Intent with new extras.
        val parcel = Parcel.obtain().apply { intent!!.writeToParcel(this, 0); setDataPosition(0) }
        // The controller joins `started` alongside the other opened pages, and `setup()` drives
        // the activity through create, start and resume before `get()` returns it.
        return Robolectric.buildActivity(UserMoreActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).also { started += it }.setup().get()
    }

    @Test
    fun aBlockedUsersMorePageOpensAgainWithTheBlockOn() {
        api.put("user/pull_black", ok("{}"))
        val profile = nadiasProfile()
        profile.findViewById<View>(R.id.mMore).performClick()
        // Tapping the switch on the parcelled page sends the block.
        parcelledMore().findViewById<PiuCellSwitchLayout>(R.id.mPullBlack).performClick()
        // The body is fetched only to confirm that the block request went out.
        form("user/pull_black")
        // The profile's own user must record permission.black == 1, the state the next More page
        // is built from.
        assertTrue(idleUntil { profile.vm.user.value?.permission?.black == 1 })
        // `tapAgain` taps `mMore` once more, which starts a second More page.
        tapAgain(profile.findViewById(R.id.mMore))
        val again = parcelledMore()
        // The second page, parcelled from a new Intent, must show the switch turned on.
        assertTrue(idleUntil { again.findViewById<PiuCellSwitchLayout>(R.id.mPullBlack).isChecked() == true })
    }

    @Test
    fun redeemingACodeFromTheMeMenuSendsItAndShowsTheRewards() {
        api.put("user/redemption_code", ok("""{"rewards":[{"title":"Golden Frame","static_img":""}],"exchange_auth":1}"""))
        // The Me user carries kol_bag_config.exchange_auth 1, and with it the menu has a
        // redemption row.
        val main = meTab(user = """{"id":"me1","nickname":"Mina","kol_bag_config":{"exchange_auth":1}}""")
        // The row is looked for in the Me page rather than in the whole window.
        shown({ mePage(main) }, R.id.mLayout, main.getString(R.string.redemption_code)).performClick()
        (inDialog(R.id.mRedemptionCode) as EditText).setText("VIP2026")
        inDialog(R.id.mExchange).performClick()
        assertTrue(form("user/redemption_code").contains("code=VIP2026"))
        // Reward titles are looked for across the main activity, over which the redemption dialog
        // is shown.
        assertTrue(shows(main, "Golden Frame"))
    }

    @Test
    fun myFriendsFromTheMeTabListTheFriendsWithTheirCount() {
        api.put("user/userFriend", ok("""{"total":1,"list":[{"id":"12","nickname":"Yusuf"}]}"""))
        find(mePage(meTab()), R.id.mFriend)!!.performClick()
        val activity = opened(ContactsActivity::class.java)
        // The friend list request carries type=1.
        assertTrue(form("user/userFriend").contains("type=1"))
        assertTrue(shows(activity, "Yusuf"))
        // The answer's total of 1 is shown as (1).
        assertTrue(shows(activity, "(1)"))
    }

    /** Opens the Messages tab's add menu and taps its [item] row. */
    private fun addMenu(main: MainActivity, item: Int) {
        main.findViewById<View>(R.id.mAddIcon).performClick()
        var menu: RecyclerView? = null
        // The add menu is a `PopupWindow`, not a dialog, so its list is taken from the latest
        // popup's content view once that exists.
        idleUntil { menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { find(it, R.id.mRecyclerView) } as? RecyclerView; menu != null }
        // The row is matched by the item's string, so callers pass a string resource id.
        find(row(menu!!, main.getString(item)), R.id.mLayout)!!.performClick()
    }

    @Test
    fun findPeopleFromTheMessagesTabsAddMenuSearchesByKeyword() {
        api.put("contacts/search_user", ok("""[{"id":"13","nickname":"Zed Ali","is_follow":0}]"""))
        val main = messagesTab()
        addMenu(main, R.string.add_friend)
        val activity = opened(ContactsFindActivity::class.java)
        // Waits until the search field exists before typing into it.
        idleUntil { activity.findViewById<EditText>(R.id.mSearch) != null }
        activity.findViewById<EditText>(R.id.mSearch).setText("Zed")
        activity.findViewById<View>(R.id.mSearchBtn).performClick()
        // The second argument names the part of the body expected, here keywords=Zed.
        form("contacts/search_user", "keywords=Zed")
        assertTrue(shows(activity, "Zed Ali"))
    }

    @Test
    fun findGroupFromTheMessagesTabsAddMenuSearchesByKeywordAndListsTheGroups() {
        api.put("user/SearchGroupList", ok("""[{"im_group_id":"g8","name":"Harbour Walkers","introduction":"Weekend walks"}]"""))
        val main = messagesTab()
        addMenu(main, R.string.add_friend)
        val activity = opened(ContactsFindActivity::class.java)
        // Tab 1 is the group search, and its fragment is the resumed `GroupSearchFragment`, picked
        // out from any others the manager holds.
        activity.binding.mTabLayout.getTabAt(1)!!.select()
        var groups: View? = null
        idleUntil { groups = activity.supportFragmentManager.fragments.filterIsInstance<GroupSearchFragment>().firstOrNull { it.isResumed }?.view; groups != null }
        (find(groups!!, R.id.mSearch) as EditText).setText("Harbour")
        find(groups!!, R.id.mSearchBtn)!!.performClick()
        // The group search sends keyword, singular, unlike the people search.
        form("user/SearchGroupList", "keyword=Harbour")
        assertTrue(shows(activity, "Harbour Walkers"))
    }

    @Test
    fun creatingAGroupFromTheMessagesTabsAddMenuAsksTheServerForItsId() {
        // Two friends with IM ids a1 and a2, to be ticked in the create-group dialog.
        api.put("user/userFriend", ok("""{"total":2,"list":[{"id":"1","im_user_id":"a1","nickname":"Hana"},{"id":"2","im_user_id":"a2","nickname":"Sami"}]}"""))
        api.put("im_group_ctrl/createGroupId", ok("""{"im_group_id":"g77","my_group_count":1}"""))
        val main = messagesTab()
        addMenu(main, R.string.create_group_chat)
        val friends = inDialog(R.id.mFriendList) as RecyclerView
        // Both rows are ticked before Create, which then asks createGroupId for a new group id.
        for (name in listOf("Hana", "Sami")) find(row(friends, name), R.id.mLayout)!!.performClick()
        inDialog(R.id.mCreate).performClick()
        sent("im_group_ctrl/createGroupId")
    }

    @Test
    fun decorationsFromMyProfileShowMyItems() {
        api.put("user/decoration", ok("""[{"type":1,"name":"Moon Frame","expire":"0"}]"""))
        val details = myProfile()
        var info: View? = null
        // `UserInfoFragment`'s view is waited for before its avatar frame is tapped.
        idleUntil { info = details.supportFragmentManager.fragments.filterIsInstance<UserInfoFragment>().firstOrNull()?.view; info != null }
        find(info!!, R.id.mAvatarFrame)!!.performClick()
        val activity = opened(DecorateActivity::class.java)
        // The decorations are fetched for the signed-in user, me1.
        assertTrue(form("user/decoration").contains("user_id=me1"))
        assertTrue(shows(activity, "Moon Frame"))
    }

    @Test
    fun faceVerificationFromTheMeMenuOpensTheCaptureAndSendsAnAppeal() {
        api.put("anchor/certification_pre_check", ok("""{"verification_required":1,"ai_face_required":1,"user_info":{"id":"me1"}}"""))
        api.put("anchor/face_appeal", ok("{}"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = meTab()
        shown({ mePage(main) }, R.id.mLayout, main.getString(R.string.permission_anchor_verification)).performClick()
        find(inDialog(R.id.mFaceAuth), R.id.mGo)!!.performClick()
        val activity = opened(FaceAuthActivity::class.java)
        activity.findViewById<View>(R.id.mStart).performClick()
        assertEquals(FaceCaptureActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
        activity.findViewById<View>(R.id.mAppeal).performClick()
        sent("anchor/face_appeal")
    }

    @Test
    fun deletingAMomentOnMyProfileTakesItOffMyMoments() {
        // `UserSession.userId` matches the moment's user_id, me1, so the moment counts as the
        // user's own.
        UserSession.userId = "me1"
        api.put("community/UserDynamicList", ok("""[{"id":"m5","user_id":"me1","content":"Old harbour post"}]"""))
        api.put("community/del_community", ok("{}"))
        val details = myProfile()
        // Tab 1 on the profile holds the moments.
        details.binding.mTabLayout.getTabAt(1)!!.select()
        // `listShowing` returns the list that shows this text.
        val moments = listShowing(details, "Old harbour post")
        find(row(moments, "Old harbour post"), R.id.mMore)!!.performClick()
        inDialog(R.id.mDelete).performClick()
        // Delete goes through `ConfirmDialog2` before the request is sent.
        inDialog(R.id.mConfirm, ConfirmDialog2::class.java).performClick()
        assertTrue(form("community/del_community").contains("id=m5"))
        // The only moment goes, so the item count drops to 0.
        assertTrue(idleUntil { moments.adapter!!.itemCount == 0 })
    }

    @Test
    fun editingMyNicknameFromMyProfileSendsItAndShowsIt() {
        api.put("user/edit_user_info", ok("""{"nickname":"Nadia K"}"""))
        // `mEditLayout` on the profile opens the editor.
        myProfile().findViewById<View>(R.id.mEditLayout).performClick()
        val edit = opened(UserEditActivity::class.java)
        edit.findViewById<View>(R.id.mNickname).performClick()
        (inDialog(R.id.mSave).rootView.let { find(it, R.id.mNickname) } as EditText).setText("Nadia K")
        inDialog(R.id.mSave).performClick()
        assertTrue(form("user/edit_user_info").contains("nickname=Nadia K"))
        // The new name is expected back on the editor page.
        assertTrue(shows(edit, "Nadia K"))
    }

    @Test
    fun changingMyGenderAfterTheWarningSendsItAndCloses() {
        api.put("user/edit_user_info", ok("""{"sex":1}"""))
        // The user starts as sex 2 with modify_sex_access 1, so the gender row can be changed, and
        // picking male sends sex=1.
        myProfile(user = """{"id":"me1","nickname":"Mina","sex":2,"modify_sex_access":1}""").findViewById<View>(R.id.mEditLayout).performClick()
        val edit = opened(UserEditActivity::class.java)
        edit.findViewById<View>(R.id.mSexLayout).performClick()
        // The first confirm dismisses the warning, and the gender choice comes after it.
        inDialog(R.id.mConfirm).performClick()
        inDialog(R.id.mMale).performClick()
        assertTrue(form("user/edit_user_info").contains("sex=1"))
        // Both the warning and the gender dialog must have left the fragment manager.
        assertTrue(idleUntil { edit.supportFragmentManager.fragments.none { it is GenderDialog || it is ConfirmDialog2 } })
    }

    @Test
    fun kolRedeemCodesFromTheMeMenuShowTheCodeAndWhoReceivedItOnce() {
        // The bag answer carries the code, and the users answer lists who received it.
        api.put("user/my_kol_bag", ok("""{"code":"KOL-42","stock":"7","user_count":"2","recharge_diamond":"300"}"""))
        api.put("user/my_kol_bag_users", ok("""[{"id":"44","nickname":"Farid","receive_time":"2026-12-01"}]"""))
        // The Me user carries kol_bag_config.manage_auth 1, and with it the Me grid has the code
        // management row.
        val activity = fromMe(R.string.redemption_code_manage, ManageRedeemCodeActivity::class.java,
            user = """{"id":"me1","nickname":"Mina","kol_bag_config":{"manage_auth":1}}""")
        // The bag is requested with time_range=1.
        assertTrue(form("user/my_kol_bag").contains("time_range=1"))
        assertTrue(shows(activity, "KOL-42"))
        // The users list starts at page=1.
        assertTrue(form("user/my_kol_bag_users").contains("page=1"))
        assertTrue(shows(activity, "Farid"))
        form("user/my_kol_bag_users", "page=2")
        assertTrue(idleUntil { activity.binding.mPageRefreshLayout.state == RefreshState.None })
        // After page 2 has been asked for and the refresh has settled, one row remains, so the
        // receiver is listed once.
        assertEquals(1, activity.binding.mRecyclerView.adapter!!.itemCount)
    }
}
