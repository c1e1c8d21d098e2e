package com.calmedor.live.modules.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.setting.ui.activity.AboutActivity
import com.calmedor.live.modules.setting.ui.activity.AccountBindActivity
import com.calmedor.live.modules.setting.ui.activity.BlacklistActivity
import com.calmedor.live.modules.setting.ui.activity.LanguageActivity
import com.calmedor.live.modules.setting.ui.activity.PrivacyActivity
import com.drake.brv.utils.bindingAdapter
import com.hjq.language.MultiLanguages
import com.calmedor.live.modules.setting.ui.activity.DestroyAccountActivity
import com.calmedor.live.modules.setting.ui.activity.FeedbackActivity
import com.calmedor.live.modules.setting.ui.activity.PasswordActivity
import com.calmedor.live.modules.setting.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class SettingJobsTest : JobTest() {

    @Test
    fun feedbackSendsTheTextAndCloses() {
        api.put("user/feedback", ok("{}"))
        val activity = open(FeedbackActivity::class.java)
        activity.findViewById<EditText>(R.id.mContent).setText("The mic cuts out")
        activity.findViewById<View>(R.id.mSubmit).performClick()
        assertTrue(form("user/feedback").contains("content=The mic cuts out"))
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun refusedFeedbackShowsTheServersMessageAndStays() {
        api.put("user/feedback", """{"code":"0","message":"Feedback is closed","data":null}""")
        val activity = open(FeedbackActivity::class.java)
        activity.findViewById<EditText>(R.id.mContent).setText("Hello")
        activity.findViewById<View>(R.id.mSubmit).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Feedback is closed" })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signingOutSendsTheLogout() {
        api.put("index/logout", ok("{}"))
        val activity = open(SettingActivity::class.java)
        activity.findViewById<View>(R.id.mLogout).performClick()
        confirmDialog()
        sent("index/logout")
    }

    private fun confirmDialog() {
        inDialog(R.id.mConfirm).performClick()
    }

    @Test
    fun settingAPasswordSendsItAndCloses() {
        api.put("index/modify_password", ok("{}"))
        val activity = open(PasswordActivity::class.java)
        activity.findViewById<EditText>(R.id.mPassword).setText("secret12")
        activity.findViewById<EditText>(R.id.mAgainPassword).setText("secret12")
        activity.findViewById<View>(R.id.mChange).performClick()
        assertTrue(form("index/modify_password").contains("new_pwd=secret12"))
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun passwordsThatDifferShowTheMismatchTip() {
        val activity = open(PasswordActivity::class.java)
        activity.findViewById<EditText>(R.id.mPassword).setText("secret12")
        activity.findViewById<EditText>(R.id.mAgainPassword).setText("secret13")
        activity.findViewById<View>(R.id.mChange).performClick()
        assertEquals(activity.getString(R.string.password_not_match_tips), activity.findViewById<TextView>(R.id.mPasswordTips).text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun deletingTheAccountAsksThenSendsTheCancellation() {
        api.put("index/cancelAccount", ok("{}"))
        val activity = open(DestroyAccountActivity::class.java)
        activity.findViewById<View>(R.id.mIsAgreeLayout).performClick()
        activity.findViewById<View>(R.id.mConfirm).performClick()
        confirmDialog()
        sent("index/cancelAccount")
    }

    @Test
    fun accountBindingListsGoogleAndFacebookAsUnbound() {
        val activity = open(AccountBindActivity::class.java)
        assertTrue(shows(activity, "Google"))
        assertTrue(shows(activity, "Facebook"))
        assertEquals(2, texts(activity).count { it == activity.getString(R.string.unbound) })
    }

    @Test
    fun aboutListsTheWebsiteAndTheStoreRating() {
        val activity = open(AboutActivity::class.java)
        assertTrue(shows(activity, activity.getString(R.string.about_official_website)))
        assertTrue(shows(activity, activity.getString(R.string.about_praise)))
    }

    /** Taps the row of the screen's list that shows [text]; the screen it starts, if any. */
    private fun clickRow(activity: Activity, text: String): Intent? {
        find(row(activity.findViewById(R.id.mRecyclerView), text), R.id.mLayout)!!.performClick()
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next
    }

    @Test
    fun settingsOpenPrivacyWhichOpensTheBlacklist() {
        val settings = open(SettingActivity::class.java)
        val privacy = clickRow(settings, settings.getString(R.string.setting_privacy))!!
        assertEquals(PrivacyActivity::class.java.name, privacy.component?.className)
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java, privacy).setup().get()
        assertEquals(BlacklistActivity::class.java.name, clickRow(activity, activity.getString(R.string.blacklist))?.component?.className)
    }

    @Test
    fun blacklistShowsTheBlockedAndRemovesOne() {
        api.put("api/im/friendsvc/pull_blacklist", ok("""[{"user_info":{"id":"31","nickname":"Karim"}}]"""))
        api.put("api/im/friendsvc/remove_blacklist", ok("\"ok\""))
        val activity = open(BlacklistActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        val row = row(list, "Karim")
        // The stand-in answers every page alike, so the row's own model is what must go.
        val model = list.bindingAdapter.models!![list.getChildAdapterPosition(row)]
        find(row, R.id.mRemove)!!.performClick()
        assertTrue(form("api/im/friendsvc/remove_blacklist").contains("userId=31"))
        assertTrue(idleUntil { list.bindingAdapter.models!!.none { it === model } })
    }

    @Test
    fun choosingALanguageSetsItAndRelaunches() {
        val activity = open(LanguageActivity::class.java)
        clickRow(activity, "Tiếng Việt")
        activity.findViewById<View>(R.id.mSave).performClick()
        confirmDialog()
        assertTrue(idleUntil { MultiLanguages.getAppLanguage(activity).language == "vi" })
    }
}
