/*
 * Drives each settings page end to end under Robolectric, starting from the settings screen that
 * `settings()` opens and taking the taps a user would take. A typical test finds a row by its
 * label, clicks it, catches the next page with `opened`, fills its fields, and then checks what
 * went to the server through `form` or `sent` and how the screen reacted. Tests that reach the
 * server register the answers they need with `api.put` before any navigation. Results that follow
 * a server answer, such as a page finishing or a toast, are awaited with `idleUntil` rather than
 * read right after the click.
 */
package com.calmedor.live.modules.setting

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
import com.calmedor.live.modules.setting.ui.activity.SignOutDialog
import com.calmedor.live.modules.setting.ui.activity.ClearCacheDialog
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.calmedor.live.common.dialog.ConfirmDialog2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings jobs, each from the Me tab's gear. */
@Config(qualifiers = "h2000dp") // the Me tab's and the settings' lists lay out all their rows
@RunWith(AppRunner::class)
class SettingJobsTest : JobTest() {

    @Test
    fun feedbackSendsTheTextAndCloses() {
        // `ok` wraps the data in a success answer; the refusal test below builds its answer by
        // hand instead, with code "0" and a message.
        api.put("user/feedback", ok("{}"))
        val settings = settings()
        // `shown` finds the row under the given root whose `mLayout` carries this label, and
        // returns it for the click.
        shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.setting_feedback)).performClick()
        // `opened` picks up the page the click started, and the form and finish checks below run
        // against that instance.
        val activity = opened(FeedbackActivity::class.java)
        activity.findViewById<EditText>(R.id.mContent).setText("The mic cuts out")
        activity.findViewById<View>(R.id.mSubmit).performClick()
        // `form` returns the body sent to the path as key=value text, so the check looks for
        // content=The mic cuts out inside it.
        assertTrue(form("user/feedback").contains("content=The mic cuts out"))
        // Finishing follows the server's answer, so it is waited for rather than read at once.
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun refusedFeedbackShowsTheServersMessageAndStays() {
        // A code of "0" with a message is a refusal: the page toasts that exact message and stays
        // open.
        api.put("user/feedback", """{"code":"0","message":"Feedback is closed","data":null}""")
        // `open` starts the feedback page directly, skipping the settings navigation, since only
        // the refusal matters here.
        val activity = open(FeedbackActivity::class.java)
        activity.findViewById<EditText>(R.id.mContent).setText("Hello")
        activity.findViewById<View>(R.id.mSubmit).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Feedback is closed" })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signingOutSendsTheLogout() {
        api.put("index/logout", ok("{}"))
        val activity = settings()
        // Sign-out is a button on the settings page itself, not a labelled row, so it is clicked
        // by id.
        activity.findViewById<View>(R.id.mLogout).performClick()
        // `inDialog` finds the confirm button inside the shown `SignOutDialog`, and the logout
        // goes out after that confirmation.
        inDialog(R.id.mConfirm, SignOutDialog::class.java).performClick()
        // `sent` checks only that the path was called; the logout carries nothing this test
        // inspects.
        sent("index/logout")
    }

    @Test
    fun settingAPasswordSendsItAndCloses() {
        api.put("index/modify_password", ok("{}"))
        val settings = settings()
        shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.change_password)).performClick()
        val activity = opened(PasswordActivity::class.java)
        activity.findViewById<EditText>(R.id.mPassword).setText("secret12")
        // Both fields hold the same value, so the mismatch tip does not apply and the request
        // carries new_pwd=secret12.
        activity.findViewById<EditText>(R.id.mAgainPassword).setText("secret12")
        activity.findViewById<View>(R.id.mChange).performClick()
        assertTrue(form("index/modify_password").contains("new_pwd=secret12"))
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun passwordsThatDifferShowTheMismatchTip() {
        val activity = open(PasswordActivity::class.java)
        activity.findViewById<EditText>(R.id.mPassword).setText("secret12")
        // secret12 and secret13 differ only in their last character, which is enough to trip the
        // match check.
        activity.findViewById<EditText>(R.id.mAgainPassword).setText("secret13")
        activity.findViewById<View>(R.id.mChange).performClick()
        // The tip is compared with the string resource, so the check holds in whichever locale the
        // test runs.
        assertEquals(activity.getString(R.string.password_not_match_tips), activity.findViewById<TextView>(R.id.mPasswordTips).text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun deletingTheAccountAsksThenSendsTheCancellation() {
        api.put("index/cancelAccount", ok("{}"))
        val settings = settings()
        // Account deletion is reached through the account binding page, not directly from
        // settings.
        shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.setting_account_bind)).performClick()
        opened(AccountBindActivity::class.java).findViewById<View>(R.id.mDestroy).performClick()
        val activity = opened(DestroyAccountActivity::class.java)
        // The agreement is ticked before confirm; confirm then raises `ConfirmDialog2`, whose own
        // confirm sends the cancellation.
        activity.findViewById<View>(R.id.mIsAgreeLayout).performClick()
        activity.findViewById<View>(R.id.mConfirm).performClick()
        inDialog(R.id.mConfirm, ConfirmDialog2::class.java).performClick()
        sent("index/cancelAccount")
    }

    @Test
    fun accountBindingListsGoogleAndFacebookAsUnbound() {
        val settings = settings()
        shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.setting_account_bind)).performClick()
        val activity = opened(AccountBindActivity::class.java)
        assertTrue(shows(activity, "Google"))
        assertTrue(shows(activity, "Facebook"))
        // Exactly two shown texts carry the unbound label, one for each listed provider.
        assertEquals(2, texts(activity).count { it == activity.getString(R.string.unbound) })
    }

    @Test
    fun aboutListsTheWebsiteAndTheStoreRating() {
        val settings = settings()
        shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.setting_about)).performClick()
        val activity = opened(AboutActivity::class.java)
        assertTrue(shows(activity, activity.getString(R.string.about_official_website)))
        assertTrue(shows(activity, activity.getString(R.string.about_praise)))
    }

    @Test
    fun privacyOpensTheBlacklistWhichShowsTheBlockedAndRemovesOne() {
        // The blacklist answer holds one blocked user with id 31, the id the removal must carry as
        // userId.
        api.put("api/im/friendsvc/pull_blacklist", ok("""[{"user_info":{"id":"31","nickname":"Karim"}}]"""))
        api.put("api/im/friendsvc/remove_blacklist", ok("\"ok\""))
        val settings = settings()
        shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.setting_privacy)).performClick()
        val privacy = opened(PrivacyActivity::class.java)
        shown({ privacy.window.decorView }, R.id.mLayout, privacy.getString(R.string.blacklist)).performClick()
        val activity = opened(BlacklistActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        val row = row(list, "Karim")
        // The stand-in answers every page alike, so the row's own model is what must go.
        val model = list.bindingAdapter.models!![list.getChildAdapterPosition(row)]
        // The row's own `mRemove` button sends the removal, with userId=31 taken from the user's
        // `user_info.id`.
        find(row, R.id.mRemove)!!.performClick()
        assertTrue(form("api/im/friendsvc/remove_blacklist").contains("userId=31"))
        // The wait ends once that exact model object has left the adapter's models.
        assertTrue(idleUntil { list.bindingAdapter.models!!.none { it === model } })
    }

    @Test
    fun choosingALanguageSetsItAndRelaunches() {
        val settings = settings()
        shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.setting_language)).performClick()
        val activity = opened(LanguageActivity::class.java)
        // The language row is matched by its literal label rather than by a string resource.
        shown({ activity.window.decorView }, R.id.mLayout, "Tiếng Việt").performClick()
        activity.findViewById<View>(R.id.mSave).performClick()
        // Saving goes through a confirmation before the language is applied.
        inDialog(R.id.mConfirm, ConfirmDialog2::class.java).performClick()
        // The chosen language is read back through `MultiLanguages`, whose language code must
        // become "vi".
        assertTrue(idleUntil { MultiLanguages.getAppLanguage(activity).language == "vi" })
    }

    @Test
    fun clearingTheCacheAlsoEmptiesTheWebViewCache() {
        val app = RuntimeEnvironment.getApplication()
        // Writes one file of 3 shl 20 = 3,145,728 bytes under app_webview/Cache in the app's data
        // directory, so the cache size label must end in MB and must count the WebView folder.
        File(app.applicationInfo.dataDir, "app_webview/Cache").apply { mkdirs() }.resolve("data_1").writeBytes(ByteArray(3 shl 20))
        val settings = settings()
        val row = shown({ settings.window.decorView }, R.id.mLayout, settings.getString(R.string.setting_cache))
        // The message argument dumps every shown text, so a failure shows what the size label read
        // instead.
        assertTrue(texts(settings).toString(), idleUntil { texts(settings).any { it.endsWith("MB") } })

        row.performClick()
        inDialog(R.id.mConfirm, ClearCacheDialog::class.java).performClick()
        // After clearing, no text ends in MB; since the only large file is the one under
        // app_webview, this holds only when the WebView cache is emptied too.
        assertTrue(texts(settings).toString(), idleUntil { texts(settings).none { it.endsWith("MB") } })
    }
}
