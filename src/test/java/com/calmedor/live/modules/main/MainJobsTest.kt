/*
 * Drives the main module's screens end to end under Robolectric, as a user would. Each test first
 * queues canned answers with api.put, then starts a screen through the inherited JobTest helpers
 * and taps its views. It then checks both the request the app sent (read back with form or sent)
 * and what the screens show. UserSession and the IM login are process-wide, so a test that depends
 * on being signed in or out sets the token itself, and an empty token means signed out. Answers
 * must be queued before the action that asks for them. The reload tests rely on a later api.put
 * changing what the same path returns.
 */
package com.calmedor.live.modules.main

import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.main.ui.fragment.RecommendFragment
import com.calmedor.live.modules.invite.ui.activity.InviteFriendsActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.modules.main.ui.activity.GlobalSearchActivity
import com.calmedor.live.modules.main.ui.activity.GlobalSearchResultActivity
import com.calmedor.live.modules.main.ui.activity.LoginPhoneActivity
import com.calmedor.live.modules.main.ui.activity.RegisterAccountActivity
import com.calmedor.live.modules.user.ui.activity.ManageRedeemCodeActivity
import com.facebook.internal.FacebookInitProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.calmedor.live.modules.main.ui.activity.LoginAccountActivity
import com.calmedor.live.modules.main.ui.activity.LoginActivity
import com.calmedor.live.modules.main.ui.fragment.HomeTabFragment
import com.calmedor.live.modules.main.ui.fragment.HomeLiveFragment
import com.calmedor.live.modules.main.ui.fragment.HomeVoiceFragment
import com.calmedor.live.modules.main.ui.fragment.MainTabFragment
import com.calmedor.live.modules.main.ui.fragment.ShortVideoFragment
import com.calmedor.live.modules.shortvideo.utils.VodEventListener
import com.tencent.rtmp.TXVodPlayer
import master.flame.danmaku.ui.widget.DanmakuView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.imsdk.v2.V2TIMManager
import androidx.core.view.isVisible
import com.calmedor.live.modules.main.dialog.UpdatePromptDialog
import com.calmedor.live.modules.main.ui.activity.MainActivity
import com.calmedor.live.modules.main.dialog.RoomPagerDialog
import com.calmedor.live.modules.setting.ui.activity.SettingActivity
import com.calmedor.live.modules.setting.ui.activity.SignOutDialog
import com.calmedor.live.modules.user.ui.activity.UserEditActivity
import com.calmedor.live.modules.wares.dialog.WareDetailDialog
import com.calmedor.live.modules.wares.ui.activity.BackpackActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The main module's jobs, each started where the user starts it, against the API and IM stand-ins. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h2000dp") // the tab pages' plain layouts stack their views in one column, the lists last
class MainJobsTest : JobTest() {

    /**
     * Signs in with a user code and password, going from the Me tab through the sign-in prompt,
     * the login chooser and the account screen.
     */
    @Test
    fun accountSignInSendsTheCredentialsAndKeepsTheSession() {
        // With an empty token the Me tab asks the user to sign in instead of showing a profile.
        UserSession.token = ""
        // The answer carries both the app token and the IM user and signature, so one request both
        // keeps the session and logs into IM.
        api.put("index/login", ok("""{"user_id":"7","user_code":"70007","nickname":"Ada","token":"tok-7","im_user_id":"u7","IM_Appid":1,"IM_UserSig":"sig-7"}"""))
        launch().findViewById<View>(R.id.mMy).performClick()
        inDialog(R.id.mLogin).performClick()
        opened(LoginActivity::class.java).findViewById<View>(R.id.mAccount).performClick()
        val login = opened(LoginAccountActivity::class.java)
        login.findViewById<TextView>(R.id.mAccount).text = "70007"
        login.findViewById<TextView>(R.id.mPassword).text = "secret"
        login.findViewById<View>(R.id.mLogin).performClick()
        // form returns the body of the login request, so the assertion checks exactly what the
        // screen posted.
        val sent = form("index/login")
        assertTrue(sent.contains("user_code=70007") && sent.contains("pass=secret"))
        // Saving the session and logging into IM finish only after the answer is handled, so the
        // test polls for both together rather than checking at once.
        assertTrue(idleUntil { UserSession.token == "tok-7" && V2TIMManager.getInstance().getLoginUser() == "u7" })
    }

    @Test
    fun homeLiveTabListsTheStandInsRooms() {
        // A single room is enough: the test only needs its name to appear in the live list.
        api.put("home/is_popular", ok("""[{"id":"31","uid":"41","room_name":"Harbour Lights","hot":9,"user_info":{"id":"41","nickname":"Noa"}}]"""))
        val activity = launch()
        // Selecting tab 0 explicitly makes the live page the one whose list is loaded and
        // searched.
        activity.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)!!.select()
        assertTrue(shows(activity, "Harbour Lights"))
    }

    /** Opens Home's live tab with one room whose border decoration is [border]. */
    private fun homeLiveRoomWithBorder(border: String) {
        // The same path is given as both the short and the long cover, so whichever cover the
        // room's item uses points at it.
        api.put("home/is_popular", ok("""[{"id":"31","uid":"41","room_name":"Harbour Lights","hot":9,"border_imgs":{"short_cover":"$border","long_cover":"$border"},"user_info":{"id":"41","nickname":"Noa"}}]"""))
        launch().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)!!.select()
    }

    @Test
    fun homeLiveRoomsBorderDecorationIsFetchedFromTheCdn() {
        // A bare relative path; the test passes once a request for it has gone out.
        homeLiveRoomWithBorder("upload/border.png")
        sent("upload/border.png")
    }

    @Test
    fun homeLiveRoomsBorderDecorationGivenAsAFullUrlIsFetchedFromIt() {
        // Here the path already starts with the CDN prefix, and the test expects a request for
        // that same path.
        homeLiveRoomWithBorder("${CdnConfig.cdnPrefix}/upload/full-border.png")
        sent("upload/full-border.png")
    }

    @Test
    fun meTabWithoutATokenAsksToSignInAndOpensLogin() {
        UserSession.token = ""
        val activity = launch()
        activity.findViewById<View>(R.id.mMy).performClick()
        inDialog(R.id.mLogin).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity takes the next started intent off the shadow's queue, so polling
        // skips earlier launches until the login screen's intent turns up.
        assertTrue(idleUntil { app.nextStartedActivity?.component?.className == LoginActivity::class.java.name })
        // The tap on Me only opens the sign-in prompt and must not move the main pager away from
        // Home, which is item 0.
        assertEquals("the pager stays on Home", 0, activity.findViewById<ViewPager2>(R.id.mViewPager2).currentItem)
    }

    private fun signedIn(id: String) {
        UserSession.token = "tok-$id"
        UserSession.imUserId = "me$id"
        UserSession.imUserSig = "sig-$id"
    }

    @Test
    fun meTabWithATokenShowsTheSignedInUser() {
        // meTab is given the vip profile answer, and the nickname in it must show on the page it
        // returns.
        assertTrue(shows(meTab("""{"user_id":"8","user_code":"80008","nickname":"Grace"}"""), "Grace"))
    }

    @Test
    fun starSquareTabShowsTheShortVideoFeed() {
        api.put("short_video_ctrl/recommend", ok("""[{"id":5,"user_id":"61","user_info":{"nickname":"Lena"},"room_info":{"room_name":"Night Market"}}]"""))
        val activity = launch()
        activity.findViewById<View>(R.id.mSquare).performClick()
        var square: MainTabFragment? = null
        // The square fragment is added after the click, so the test polls until one exists with a
        // created view and keeps it in square.
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().firstOrNull()?.takeIf { it.view != null }.also { square = it } != null }
        // Tab 1 of the square's tab bar is the short-video feed; selecting it triggers the
        // recommend request.
        square!!.requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        // The feed asks for its page with a size of 20 in the query string.
        assertTrue(sent("short_video_ctrl/recommend").requestUrl!!.queryParameter("size") == "20")
        // The author's nickname is shown with an @ in front, and the room name from room_info is
        // shown as given.
        assertTrue(shows(activity, "@Lena"))
        assertTrue(shows(activity, "Night Market"))
    }

    @Test
    fun meMenuShowsMyCodesAndOpensTheRedeemDialogAndTheKolCodes() {
        // user_code and real_user_code differ so the dialog can show each in its own field. Both
        // kol flags set to 1 make the redeem and manage rows appear.
        val activity = meTab("""{"id":"8","user_code":"888","real_user_code":"80008","nickname":"Grace",
            "kol_bag_config":{"exchange_auth":1,"manage_auth":1}}""")
        // Tapping the nice-number row opens a dialog showing the real code as the original id and
        // user_code as the customized one.
        activity.findViewById<View>(R.id.mNiceNumberLayout).performClick()
        assertEquals("80008", (inDialog(R.id.mOriginalId) as TextView).text.toString())
        assertEquals("888", (inDialog(R.id.mCustomizedId) as TextView).text.toString())
        // shown looks up a menu row (mLayout) by its localized title in the activity's window and
        // returns it for the tap.
        shown({ activity.window.decorView }, R.id.mLayout, activity.getString(R.string.redemption_code)).performClick()
        inDialog(R.id.mRedemptionCode)
        shown({ activity.window.decorView }, R.id.mLayout, activity.getString(R.string.redemption_code_manage)).performClick()
        // Managing codes opens its own screen rather than a dialog.
        opened(ManageRedeemCodeActivity::class.java)
    }

    @Test
    fun shortVideoLoadsItsCommentsAndSendsMine() {
        // Posting a comment needs a signed-in session.
        signedIn("12")
        api.put("short_video_ctrl/recommend", ok("""[{"id":5,"user_id":"61","vod_video_id":"v5","user_info":{"nickname":"Lena"}}]"""))
        api.put("short_video_ctrl/rand_comment", ok("""[{"text":"so good"}]"""))
        api.put("short_video_ctrl/add_comment", ok("{}"))
        val activity = launch()
        activity.findViewById<View>(R.id.mSquare).performClick()
        var square: MainTabFragment? = null
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().firstOrNull()?.takeIf { it.view != null }.also { square = it } != null }
        square!!.requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        assertTrue(shows(activity, "@Lena"))
        // Random comments are requested as soon as the feed shows the video, with the video's id
        // in the query.
        assertEquals("5", sent("short_video_ctrl/rand_comment").requestUrl!!.queryParameter("videoId"))
        var feed: View? = null
        // The feed is a child fragment of the square, so it is found in the square's own fragment
        // manager and polled until its view exists.
        idleUntil { square!!.childFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().firstOrNull()?.view.also { feed = it } != null }
        feed!!.findViewById<View>(R.id.mComment).performClick()
        (inDialog(R.id.mSend).rootView.let { find(it, R.id.mComment) } as EditText).setText("Nice view")
        // The comment box lives in the send dialog, so its text is set through that dialog's root
        // view before Send is tapped.
        inDialog(R.id.mSend).performClick()
        val body = form("short_video_ctrl/add_comment")
        // The body is passed as the failure message so a failed match prints what was actually
        // posted.
        assertTrue(body, body.contains("videoId=5") && body.contains("commentContent=Nice view"))
        // A tap on the playing video pauses its comment layer too; the end of a round is reported (type 2).
        val shorts = square!!.childFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().first()
        // The test waits until the player is playing, so the tap that follows acts on a playing
        // video.
        assertTrue(idleUntil { shorts.vod.isPlaying() })
        feed!!.findViewById<View>(R.id.mVideoView).performClick()
        assertTrue((find(feed!!, R.id.mDanmakuView) as DanmakuView).isPaused)
        // Event 6001 is fed straight to a listener built on the fragment's own player, bypassing
        // real playback.
        VodEventListener(shorts.vod).onPlayEvent(TXVodPlayer(activity), 6001, Bundle())
        // The filter "type=2" picks the submit_event request for that event out of any others the
        // feed sends.
        assertTrue(form("short_video_ctrl/submit_event", "type=2").contains("videoId=5"))
    }

    @Test
    fun registeringAfterAFirstFacebookLoginSendsTheProfileAndSignsIn() {
        // The Facebook SDK's own background calls to its server go to a closed local port (they outlive the test).
        System.setProperty("https.proxyHost", "127.0.0.1")
        // Both properties are needed: with only a host set, the JVM would not send the SDK's HTTPS
        // traffic to the closed port.
        System.setProperty("https.proxyPort", "9")
        // On a device the SDK's init provider (manifest) starts it with the app; Robolectric starts no provider.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Registration starts signed out, so the session that follows can only come from the
        // register answer.
        UserSession.token = ""
        api.put("index/OtherRegister", ok("""{"user_id":"17","nickname":"Lina","token":"tok-17","im_user_id":"u17","IM_UserSig":"sig-17"}"""))
        // The extras are what the Facebook login step hands to the register screen: the id token,
        // the platform name, the avatar URL and the nickname.
        val activity = open(RegisterAccountActivity::class.java, "idToken" to "fb-17", "platform" to "facebook",
            "headimgurl" to "https://cdn.test/lina.png", "nickname" to "Lina")
        activity.findViewById<View>(R.id.mRegister).performClick()
        val body = form("index/OtherRegister")
        // The test passes no sex extra, so sex=1 is the value the screen sends by itself.
        assertTrue(body, body.contains("id_token=fb-17") && body.contains("type=facebook") && body.contains("nickname=Lina") && body.contains("sex=1"))
        // As with account sign-in, the token and IM login are polled together because both are set
        // after the answer arrives.
        assertTrue(idleUntil { UserSession.token == "tok-17" && V2TIMManager.getInstance().getLoginUser() == "u17" })
    }

    @Test
    fun aRefusedRegistrationShowsTheServersReasonAndDoesNotSignIn() {
        UserSession.token = ""
        // A raw envelope with code "0" is a refusal; its message is what the app must show.
        api.put("index/OtherRegister", """{"code":"0","message":"Nickname taken","data":{}}""")
        launch() // its screen shows the app's toasts
        val activity = open(RegisterAccountActivity::class.java, "idToken" to "fb-18", "platform" to "facebook",
            "headimgurl" to "https://cdn.test/lina.png", "nickname" to "Lina")
        activity.findViewById<View>(R.id.mRegister).performClick()
        // sent waits for the request to go out before the test looks for the toast.
        sent("index/OtherRegister")
        assertTrue(idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Nickname taken" })
        // After a refusal the session token is still the empty one set above.
        assertEquals("", UserSession.token)
    }

    @Test
    fun phoneLoginSendsTheCodeRequestForTheChosenCountry() {
        UserSession.token = ""
        // Two countries, listed with Egypt first; the test expects +20 before any choice is made,
        // so the screen starts on the first entry.
        api.put("sms/phone_country_code", ok("""[{"name":"Egypt","phone_code":"20","country_code":"EG"},{"name":"Kenya","phone_code":"254","country_code":"KE"}]"""))
        // The send-code answer is a bare JSON string, wrapped like any other payload.
        api.put("sms/send", ok("\"1234\""))
        launch().findViewById<View>(R.id.mMy).performClick()
        inDialog(R.id.mLogin).performClick()
        opened(LoginActivity::class.java).findViewById<View>(R.id.mPhone).performClick()
        val activity = opened(LoginPhoneActivity::class.java)
        // startsWith is used because the label may carry more than the dial code.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.mDialCode).text.startsWith("+20") })
        activity.findViewById<View>(R.id.mDialCode).performClick()
        val countries = inDialog(R.id.mRecyclerView) as androidx.recyclerview.widget.RecyclerView
        // row finds the Kenya row in the picker list, and its mLayout is the part that takes the
        // tap.
        find(row(countries, "Kenya"), R.id.mLayout)!!.performClick()
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.mDialCode).text.startsWith("+254") })
        activity.findViewById<EditText>(R.id.mPhone).setText("712345678")
        activity.findViewById<View>(R.id.mSendCode).performClick()
        val body = form("sms/send")
        // The dial code is sent without the plus sign, next to the number typed and the event name
        // login.
        assertTrue(body, body.contains("mobile=712345678") && body.contains("dial_code=254") && body.contains("event=login"))
    }

    @Test
    fun globalSearchOpensTheResultsWhichListTheMatches() {
        // An empty popular list keeps Home quiet, so the only search answer that matters is the
        // aggregation one.
        api.put("home/is_popular", ok("[]"))
        api.put("home/aggregation_search", ok("""{"user":[{"id":"91","nickname":"Marta Lind","fans_num":3}],"rooms":[],"dynamic":[]}"""))
        signedIn("19")
        launch().findViewById<View>(R.id.mSearch).performClick()
        val search = opened(GlobalSearchActivity::class.java)
        (find(search.findViewById(R.id.mCommonSearch), R.id.mSearch) as EditText).setText("Marta")
        search.findViewById<View>(R.id.mSearchBtn).performClick()
        val result = opened(GlobalSearchResultActivity::class.java)
        // The keyword typed on the search screen is posted as keywords.
        assertTrue(form("home/aggregation_search").contains("keywords=Marta"))
        // The matched user's nickname must show on the results screen.
        assertTrue(shows(result, "Marta Lind"))
    }

    @Test
    fun aSearchOnTheResultsScreenJoinsTheSearchScreensHistoryAndBox() {
        api.put("home/is_popular", ok("[]"))
        api.put("home/aggregation_search", ok("""{"user":[],"rooms":[],"dynamic":[]}"""))
        signedIn("28")
        launch().findViewById<View>(R.id.mSearch).performClick()
        val search = opened(GlobalSearchActivity::class.java)
        (find(search.findViewById(R.id.mCommonSearch), R.id.mSearch) as EditText).setText("Marta")
        search.findViewById<View>(R.id.mSearchBtn).performClick()
        val result = opened(GlobalSearchResultActivity::class.java)
        (find(result.findViewById(R.id.mCommonSearch), R.id.mSearch) as EditText).setText("Nadia")
        result.findViewById<View>(R.id.mSearchBtn).performClick()
        // Searching again on the results screen must add the new keyword to the earlier search
        // screen's history list. row finds that entry in the history layout.
        row(search.findViewById(R.id.mHistoryLayout), "Nadia")
        // The earlier screen's search box must also take the new keyword.
        assertEquals("Nadia", (find(search.findViewById(R.id.mCommonSearch), R.id.mSearch) as EditText).text.toString())
    }

    @Test
    fun aLinkToTheLiveRoomsSwitchesHomeToItsLiveTab() {
        // tapBanner follows a page link with this jump URL, as a Home banner would.
        val activity = tapBanner("page", "inner/home/live")
        // Only a Home fragment whose view exists is used, since the jump acts on the visible one.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().first { it.view != null }
        assertTrue(idleUntil { home.binding.mViewPager2.currentItem == 0 })
    }

    @Test
    fun aCopiedInviteShowsTheCashRouletteAndItsSpinLeadsToTheClaim() {
        // remain_num 1 leaves one spin, so the roulette is shown. jump_data is where the claim
        // leads once the spin ends.
        api.put("active/invite_cash_help", ok("""{"remain_num":1,"imgs":[{"effects":"","win_img":""}],
            "jump_data":{"jump_method":"page","jump_url":"inner/invite/index"}}"""))
        // The invite text is placed on the clipboard before launch, so the main screen finds it on
        // its first focus.
        ClipboardUtils.copyText("Sample Invite 4711")
        launch()
        // Giving the launched screen window focus is what makes it read the clipboard and send the
        // invite request.
        started.last().windowFocusChanged(true)
        // The copied text is sent Base64-encoded as copywriting, and the test builds the expected
        // value from the same string.
        assertTrue(form("active/invite_cash_help").contains("copywriting=" + java.util.Base64.getEncoder().encodeToString("Sample Invite 4711".toByteArray())))
        // The start button is tapped to spin.
        inDialog(R.id.mStart).performClick()
        val claim = inDialog(R.id.mConfirm) as TextView
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.order_claim_now), claim.text.toString())
        // A second of main-looper time runs before the claim button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        claim.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The claim follows jump_data and so opens the invite screen.
        assertTrue(idleUntil { app.nextStartedActivity?.component?.className == InviteFriendsActivity::class.java.name })
    }

    @Test
    fun homeBannerOpensTheGameCentreWithItsGames() {
        signedIn("21")
        // With the game switch on, the game centre lists both its recommended and its regular
        // games.
        api.put("game/game_switch", ok("""{"tab_switch":1}"""))
        api.put("game/index", ok("""{"recommend_list":[{"title":"Lucky Wheel","img":""}],"list":[{"title":"Fruit Party","img":""}]}"""))
        val activity = tapBanner("page", "inner/game/center", "Games")
        // The game list is asked for with show_scene=2 when opened from the banner.
        assertTrue(form("game/index").contains("show_scene=2"))
        assertTrue(shows(activity, "Lucky Wheel"))
        assertTrue(shows(activity, "Fruit Party"))
    }

    /**
     * Walks the fragment tree depth first, each fragment before its children, so fragments nested
     * in a tab are found too. For example, the recommend fragment is reached through the square
     * fragment that holds it.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun recommendFilterSendsTheChosenOptionsWithTheNextPage() {
        signedIn("22")
        // An empty recommend list keeps the page still, so the only later recommend request
        // carrying a filter comes from confirming the filter.
        api.put("friends/recommend", ok("[]"))
        // One filter question, gender, with two options; choosing Women should send its value 2.
        api.put("friends/recommend_options", ok("""[{"title":"Gender","keys":"gender","options":[{"title":"Anyone","value":"0"},{"title":"Women","value":"2"}]}]"""))
        val activity = launch()
        activity.findViewById<View>(R.id.mSquare).performClick()
        var recommend: RecommendFragment? = null
        // The recommend fragment sits below the square, so it is looked up through the recursive
        // walk and polled until its view exists.
        assertTrue(idleUntil { fragments(activity.supportFragmentManager).filterIsInstance<RecommendFragment>().firstOrNull { it.view != null }.also { recommend = it } != null })
        // The first page request has to go out before the filter is opened.
        sent("friends/recommend")
        // A second of main-looper time runs before the filter is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        recommend!!.binding.mFilter.performClick()
        // row finds the question whose option list contains Women.
        val question = row(inDialog(R.id.mFilterList) as RecyclerView, "Women")
        val confirm = find(question.rootView, R.id.mConfirm)!! // this sheet's; the update prompt has one too
        // The option is tapped through its title, which is the part of the row that takes the tap.
        find(row(find(question, R.id.mRecyclerView) as RecyclerView, "Women"), R.id.mTitle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        confirm.performClick()
        // The filter is posted as JSON keyed by the question's keys and holding the chosen value.
        assertTrue(form("friends/recommend", "filter=").contains("""filter={"gender":"2"}"""))
    }

    @Test
    fun tappingTheSquareTabAgainRefreshesTheRecommendList() {
        signedIn("29")
        // A one-item answer; once that page is shown the list goes on to ask for page 2, which
        // gets the same answer.
        api.put("friends/recommend", ok("""[{"id":"51","nickname":"Omar"}]"""))
        val activity = launch()
        assertTrue(idleUntil { V2TIMManager.getInstance().getLoginUser() == "me29" }) // its sign-in reloads the list too
        activity.findViewById<View>(R.id.mSquare).performClick()
        assertTrue(shows(activity, "Omar"))
        // The assertion waits for the page 2 request so the list has finished paging before the
        // tab is tapped again.
        form("friends/recommend", "page=2") // the list asks for its next page, which holds no more
        val recommend = fragments(activity.supportFragmentManager).filterIsInstance<RecommendFragment>().first { it.view != null }
        // Waiting for RefreshState.None makes sure no refresh or load is still running, so the tap
        // again starts a fresh one.
        assertTrue(idleUntil { recommend.binding.mPageRefreshLayout.state == RefreshState.None })
        // The new answer is queued before the second tap, so the name that follows can only come
        // from the reload.
        api.put("friends/recommend", ok("""[{"id":"52","nickname":"Leila"}]"""))
        tapAgain(activity.findViewById(R.id.mSquare))
        assertTrue(shows(activity, "Leila"))
    }

    @Test
    fun aCopiedInviteWithNoSpinsLeftFollowsItsJumpInstead() {
        // With remain_num 0 there is no spin, so the screen follows jump_data at once.
        api.put("active/invite_cash_help", ok("""{"remain_num":0,"jump_data":{"jump_method":"page","jump_url":"inner/invite/index"}}"""))
        ClipboardUtils.copyText("Sample Invite 4712")
        launch()
        started.last().windowFocusChanged(true)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.nextStartedActivity?.component?.className == InviteFriendsActivity::class.java.name })
        // No shown dialog may contain the roulette's start button.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { d -> d.window?.decorView?.let { find(it, R.id.mStart) } != null })
    }

    @Test
    fun theGameCentreShowsNoGamesWhileItsSwitchIsOff() {
        signedIn("27")
        // The switch is off while the game list still holds a game. The page must show its empty
        // state and none of the listed games.
        api.put("game/game_switch", ok("""{"tab_switch":0}"""))
        api.put("game/index", ok("""{"recommend_list":[],"list":[{"title":"Fruit Party","img":""}]}"""))
        val activity = tapBanner("page", "inner/game/center", "Games")
        val games = inDialog(R.id.mGame) as RecyclerView
        val page = find(games.rootView, R.id.mPageRefreshLayout) as com.drake.brv.PageRefreshLayout
        // The page's state layout must show its empty status.
        assertTrue(idleUntil { page.stateLayout?.status == com.drake.statelayout.Status.EMPTY })
        // The adapter must hold no items, counting a missing adapter as zero.
        assertEquals(0, games.adapter?.itemCount ?: 0)
        assertTrue(texts(activity).none { "Fruit Party" in it })
    }

    /** The launcher screen that a test's [meTab] or [myProfile] started. */
    private fun main() = started.map { it.get() }.filterIsInstance<MainActivity>().first()

    @Test
    fun signingOutDropsTheFollowTabFromTheSquare() {
        api.put("index/logout", ok("{}"))
        // The square shows four tabs while signed in; signing out must drop one.
        val main = meTab()
        main.findViewById<View>(R.id.mSquare).performClick()
        var tabs: TabLayout? = null
        // The test polls until the square's tab bar exists and holds four tabs, and keeps that bar
        // in tabs to count again after sign-out.
        assertTrue(idleUntil { main.supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().firstOrNull { it.view != null }
            ?.requireView()?.findViewById<TabLayout>(R.id.mTabLayout).also { tabs = it }?.tabCount == 4 })
        // Tapping the Me tab again brings up its settings entry, which is polled for before the
        // tap.
        tapAgain(main.findViewById(R.id.mMy))
        assertTrue(idleUntil { main.findViewById<View>(R.id.mSetting) != null })
        main.findViewById<View>(R.id.mSetting).performClick()
        opened(SettingActivity::class.java).findViewById<View>(R.id.mLogout).performClick()
        // The confirm button is looked up in the sign-out dialog specifically.
        inDialog(R.id.mConfirm, SignOutDialog::class.java).performClick()
        // The same tab bar instance drops to three tabs once the session ends.
        assertTrue(idleUntil { tabs!!.tabCount == 3 })
    }

    @Test
    fun myEditedNicknameShowsOnTheMeTab() {
        // The edit answer echoes the new nickname.
        api.put("user/edit_user_info", ok("""{"nickname":"Mina K"}"""))
        myProfile().findViewById<View>(R.id.mEditLayout).performClick()
        opened(UserEditActivity::class.java).findViewById<View>(R.id.mNickname).performClick()
        (inDialog(R.id.mSave).rootView.let { find(it, R.id.mNickname) } as EditText).setText("Mina K")
        inDialog(R.id.mSave).performClick()
        // The new nickname must appear on the launcher's Me page, which is found through main().
        assertTrue(idleUntil { texts(mePage(main())).any { it == "Mina K" } })
        // The new nickname must also be kept in the session.
        assertEquals("Mina K", UserSession.nickname)
    }

    @Test
    fun signingInShowsTheStartUpPopupForTheUser() {
        UserSession.token = ""
        api.put("index/login", ok("""{"user_id":"7","user_code":"70007","nickname":"Ada","token":"tok-7","im_user_id":"u7","IM_Appid":1,"IM_UserSig":"sig-7"}"""))
        // The launch asks for the start-up popup itself while still signed out.
        val main = launch()
        sent("common/window_active") // the launch's own, answered empty
        // The popup answer is queued only after the launch's own request, so only the request made
        // after sign-in gets the popup.
        api.put("common/window_active", ok("""[{"window_img":"","jump_method":"page","jump_url":"inner/invite/index"}]"""))
        main.findViewById<View>(R.id.mMy).performClick()
        inDialog(R.id.mLogin).performClick()
        opened(LoginActivity::class.java).findViewById<View>(R.id.mAccount).performClick()
        val login = opened(LoginAccountActivity::class.java)
        login.findViewById<TextView>(R.id.mAccount).text = "70007"
        login.findViewById<TextView>(R.id.mPassword).text = "secret"
        login.findViewById<View>(R.id.mLogin).performClick()
        // Signing in must show the popup pager dialog.
        inDialog(R.id.mViewPager, RoomPagerDialog::class.java)
    }

    @Test
    fun anAnswerThatTheAppIsTooOldOffersTheUpdate() {
        val main = launch()
        sent("common/checkUpgrade") // the launch's check
        sent("common/checkUpgrade") // and the first of its hourly ones
        // The upgrade answer reports version 2, which the screen treats as newer than the app.
        api.put("common/checkUpgrade", ok("""{"android_app_version":2}"""))
        // Code 4003 from any request makes the app ask for the upgrade check again.
        api.put("home/is_popular", """{"code":"4003","message":"Please update the app","data":null}""")
        // Selecting the live tab triggers the popular request that returns 4003.
        main.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)!!.select()
        // This is the further check caused by the 4003 answer, after the launch's and the hourly
        // ones.
        sent("common/checkUpgrade")
        // The check's answer must bring up the update prompt.
        inDialog(R.id.mConfirm, UpdatePromptDialog::class.java)
    }

    @Test
    fun anAcceptedCertificationTurnsTheMeMenusVerificationIntoTheAnchorCentre() {
        // Only verification is required; every other requirement is 0, so accepting the
        // certification is the only step.
        api.put("anchor/certification_pre_check", ok("""{"verification_required":1,"ai_face_required":0,"bind_phone_required":0,
            "password_required":0,"vip_level_required":0,"user_info":{"id":"me1","role":1}}"""))
        api.put("user/verifier/qualification", ok("{}"))
        val main = meTab()
        // The Me menu's verification row is found by its localized title and tapped.
        shown({ mePage(main) }, R.id.mLayout, main.getString(R.string.permission_anchor_verification)).performClick()
        inDialog(R.id.mCer).performClick()
        // After certification the same menu shows the anchor centre row instead.
        shown({ mePage(main) }, R.id.mLayout, main.getString(R.string.permission_anchor_center))
    }

    @Test
    fun aFrameWornFromTheBackpackShowsOnTheMeTabsAvatar() {
        // The tab key 4 matches the ware's type 4, so the frame is listed under that tab.
        api.put("mall/packWaresType", ok("""[{"key":4,"title":"Frames"}]"""))
        api.put("user/my_pack", ok("""[{"id":5,"type":4,"name":"Gold Frame","is_dress":0,"dynamic_img":"gold.svga"}]"""))
        api.put("user/dress_up", ok("{}"))
        val backpack = fromMe(R.string.permission_backpack, BackpackActivity::class.java)
        assertTrue(shows(backpack, "Gold Frame"))
        assertFalse(find(mePage(main()), R.id.mBoxFrame)!!.isVisible)
        find(row(find(backpack.window.decorView, R.id.mRecyclerView) as RecyclerView, "Gold Frame"), R.id.mLayout)!!.performClick()
        // The dress-up button is looked up in the ware detail dialog specifically.
        inDialog(R.id.mDressUp, WareDetailDialog::class.java).performClick()
        // Once it is worn, the avatar's frame view on the Me page becomes visible.
        assertTrue(idleUntil { find(mePage(main()), R.id.mBoxFrame)!!.isVisible })
    }

    @Test
    fun tappingTheMeTabAgainReloadsMe() {
        val main = meTab()
        assertTrue(shows(main, "Mina"))
        // Tapping the Me tab again must reload the profile, so the new nickname only shows if a
        // fresh vip_center request was made.
        api.put("user/vip_center", ok("""{"user":{"id":"me1","nickname":"Mona"}}"""))
        tapAgain(main.findViewById(R.id.mMy))
        assertTrue(shows(main, "Mona"))
    }

    /** The launcher's home page [tab] of [page] (0 live, 1 chat), once its list shows /home/is_popular's Harbour Lights and stands still. */
    private fun homeTab(tab: Int, page: Class<out Fragment>): MainActivity {
        // Every Home tab shares this room, so both the live and chat tabs show it before a reload
        // test swaps the answer.
        api.put("home/is_popular", ok("""[{"id":"31","uid":"41","room_name":"Harbour Lights","hot":9,"user_info":{"id":"41","nickname":"Noa"}}]"""))
        val activity = launch()
        activity.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(tab)!!.select()
        assertTrue(shows(activity, "Harbour Lights"))
        // The fragment is matched by the class passed in and must have a view; its page refresh
        // layout is the list waited on.
        val list = fragments(activity.supportFragmentManager).first { page.isInstance(it) && it.view != null }
            .requireView().findViewById<com.drake.brv.PageRefreshLayout>(R.id.mPageRefreshLayout)
        // The list must be idle before the caller taps Home again, or the new answer could be
        // taken by a load already running.
        assertTrue(idleUntil { list.state == RefreshState.None })
        return activity
    }

    @Test
    fun tappingHomeAgainReloadsTheLiveRooms() {
        val activity = homeTab(0, HomeLiveFragment::class.java)
        api.put("home/is_popular", ok("""[{"id":"32","uid":"42","room_name":"Quiet Cove","hot":9,"user_info":{"id":"42","nickname":"Ivo"}}]"""))
        // A second tap on the Home button must reload the visible live list with the newly queued
        // rooms.
        tapAgain(activity.findViewById(R.id.mHome))
        assertTrue(shows(activity, "Quiet Cove"))
    }

    @Test
    fun tappingHomeAgainReloadsTheChatRooms() {
        val activity = homeTab(1, HomeVoiceFragment::class.java)
        api.put("home/is_popular", ok("""[{"id":"33","uid":"43","room_name":"Night Owls","hot":9,"user_info":{"id":"43","nickname":"Eli"}}]"""))
        // The same second tap reloads the chat list too, since both tabs read home/is_popular.
        tapAgain(activity.findViewById(R.id.mHome))
        assertTrue(shows(activity, "Night Owls"))
    }

    @Test
    fun chatRoomsRecommendStripAsksForThePickedRegion() {
        // One region is offered, so the filter list has a single row to pick.
        api.put("home/regions", ok("""[{"code":"PH","title":"Philippines"}]"""))
        val activity = homeTab(1, HomeVoiceFragment::class.java)
        // The country filter button keeps its id as spelled in the layout.
        fragments(activity.supportFragmentManager).first { it is HomeVoiceFragment }.requireView().findViewById<View>(R.id.mFilterCournty).performClick()
        find(row(inDialog(R.id.mFilterList) as RecyclerView, "Philippines"), R.id.mTitle)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        // The recommend strip's request must carry the picked region's code and the chat category.
        assertTrue(form("home/platform_recommend", "country=PH").contains("cate_attr=chat"))
    }

    @Test
    fun draggingTheChatRoomsHidesTheMatchText() {
        val activity = homeTab(1, HomeVoiceFragment::class.java)
        val page = fragments(activity.supportFragmentManager).first { it is HomeVoiceFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.mPopular)
        // A local helper sends one touch at x 10 and the given y and time. All events share down
        // time 0, so they form one gesture.
        fun touch(action: Int, y: Float, at: Long) = list.dispatchTouchEvent(MotionEvent.obtain(0, at, action, 10f, y, 0))
        // The finger goes down at y 400.
        touch(MotionEvent.ACTION_DOWN, 400f, 0)
        // Moving to y 200 within 100 ms is an upward drag of 200 px, which must hide the match
        // text at once.
        touch(MotionEvent.ACTION_MOVE, 200f, 100)
        assertFalse(page.findViewById<View>(R.id.mLiveText).isVisible)
        // The finger lifts at 2000 ms, ending the gesture.
        touch(MotionEvent.ACTION_UP, 200f, 2000)
        // The text's return is polled rather than asserted directly.
        assertTrue(idleUntil { page.findViewById<View>(R.id.mLiveText).isVisible })
    }

    @Test
    fun tappingTheSquareTabAgainReloadsTheShortVideos() {
        // The first feed answer holds one video by one author.
        api.put("short_video_ctrl/recommend", ok("""[{"id":5,"user_id":"61","user_info":{"nickname":"Lena"}}]"""))
        val activity = launch()
        activity.findViewById<View>(R.id.mSquare).performClick()
        var square: MainTabFragment? = null
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().firstOrNull()?.takeIf { it.view != null }.also { square = it } != null }
        square!!.requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        assertTrue(shows(activity, "@Lena"))
        // The replacement video is queued before the second tap, so its author can only show after
        // a reload.
        api.put("short_video_ctrl/recommend", ok("""[{"id":6,"user_id":"62","user_info":{"nickname":"Tomas"}}]"""))
        // Tapping the Square button again must reload the short-video feed with the new answer.
        tapAgain(activity.findViewById(R.id.mSquare))
        assertTrue(shows(activity, "@Tomas"))
    }
}
