/*
 * Walks the phone flows of the sms module: binding a phone from the Me tab's anchor verification,
 * picking a country code, and searching the country list. The first two tests start at the Me tab
 * and pass a pre-check answer that requires a phone, which brings up the certification dialog. Its
 * phone step opens `PhoneActivity`, and the tests then check the `send_sms` and `bind_phone`
 * bodies through `form`. The dial code shown in `mPhoneCode` comes from the country answers, so
 * the tests wait for it before typing, because the send carries whatever code is shown at that
 * moment.
 */
package com.calmedor.live.modules.sms

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.anchor.dialog.CertificationDialog
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.sms.dialog.CountryCodeDialog
import com.calmedor.live.modules.sms.ui.activity.AccountActivity
import com.calmedor.live.modules.sms.ui.activity.PhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp") // the Me tab's list lays out all its rows
@RunWith(AppRunner::class)
class SmsJobsTest : JobTest() {

    /** The Me tab's anchor verification asks for a phone first; binding it opens the account page with the phone masked. */
    @Test
    fun bindingAPhoneSendsTheCodeThenBindsAndOpensTheAccount() {
        // Both verification_required and bind_phone_required are 1, so the dialog offers the phone
        // step whose `mGo` button opens `PhoneActivity`.
        api.put("anchor/certification_pre_check", ok("""{"verification_required":1,"bind_phone_required":1,"user_info":{"id":"8","sex":1}}"""))
        // country_list supplies the default country, whose phone_code 20 is shown as +20.
        api.put("sms/country_list", ok("""[{"name":"Egypt","phone_code":"20","country_code":"EG"}]"""))
        api.put("user/send_sms", ok("\"ok\""))
        api.put("user/bind_phone", ok("\"ok\""))
        val main = meTab()
        shown({ main.window.decorView }, R.id.mLayout, main.getString(R.string.permission_anchor_verification)).performClick()
        find(inDialog(R.id.mPhone, CertificationDialog::class.java), R.id.mGo)!!.performClick()
        val activity = opened(PhoneActivity::class.java)
        // Waiting for +20 makes sure the country answer has arrived before the number is typed, so
        // the send carries dial_code=20.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.mPhoneCode).text.toString() == "+20" })
        activity.findViewById<EditText>(R.id.mPhone).setText("1001234567")
        activity.findViewById<View>(R.id.mSend).performClick()
        // The number and the dial code travel as separate fields, mobile and dial_code, and the
        // dial code has no plus sign.
        assertTrue(form("user/send_sms").let { it.contains("mobile=1001234567") && it.contains("dial_code=20") })
        activity.findViewById<EditText>(R.id.mCode).setText("4321")
        activity.findViewById<View>(R.id.mNext).performClick()
        // captcha carries the code typed into `mCode`.
        assertTrue(form("user/bind_phone").contains("captcha=4321"))
        assertTrue(idleUntil { activity.isFinishing })
        // The account page masks the middle of the number: 1001234567 keeps its first two and last
        // two digits, 10 and 67, with six stars between them, after the +20- prefix.
        assertEquals("+20-10******67", opened(AccountActivity::class.java).findViewById<TextView>(R.id.mPhone).text.toString())
    }

    /** On the phone page opened from the Me tab's anchor verification, a country picked from the list shows its dial code, the code the send then carries. */
    @Test
    fun aPickedCountryShowsItsDialCode() {
        api.put("anchor/certification_pre_check", ok("""{"verification_required":1,"bind_phone_required":1,"user_info":{"id":"8","sex":1}}"""))
        api.put("sms/country_list", ok("""[{"name":"Egypt","phone_code":"20","country_code":"EG"}]"""))
        // phone_country_code feeds the picker dialog; it is a separate list from country_list,
        // which only seeds the default.
        api.put("sms/phone_country_code", ok("""[{"name":"Egypt","phone_code":"20","country_code":"EG"},{"name":"Kenya","phone_code":"254","country_code":"KE"}]"""))
        api.put("user/send_sms", ok("\"ok\""))
        val main = meTab()
        shown({ main.window.decorView }, R.id.mLayout, main.getString(R.string.permission_anchor_verification)).performClick()
        find(inDialog(R.id.mPhone, CertificationDialog::class.java), R.id.mGo)!!.performClick()
        val activity = opened(PhoneActivity::class.java)
        val dialCode = activity.findViewById<TextView>(R.id.mPhoneCode)
        assertTrue(idleUntil { dialCode.text.toString() == "+20" })
        activity.findViewById<View>(R.id.mCountryLayout).performClick()
        // Tapping the Kenya row's `mLayout` picks it from the list inside `CountryCodeDialog`.
        find(row(inDialog(R.id.mRecyclerView, CountryCodeDialog::class.java) as RecyclerView, "Kenya"), R.id.mLayout)!!.performClick()
        assertTrue(idleUntil { dialCode.text.toString() == "+254" })
        activity.findViewById<EditText>(R.id.mPhone).setText("712345678")
        activity.findViewById<View>(R.id.mSend).performClick()
        // dial_code=254 shows that the send reads the picked country rather than the default 20.
        assertTrue(form("user/send_sms").contains("dial_code=254"))
    }

    @Test
    fun countrySearchFindsACountryByItsName() {
        api.put("sms/country_list", ok("""[{"name":"Egypt","phone_code":"20","country_code":"EG"}]"""))
        api.put("sms/phone_country_code", ok("""[{"name":"Egypt","phone_code":"20","country_code":"EG"},{"name":"Kenya","phone_code":"254","country_code":"KE"}]"""))
        // `open` goes straight to `PhoneActivity`, since the search needs no pre-check.
        val activity = open(PhoneActivity::class.java)
        activity.findViewById<View>(R.id.mCountryLayout).performClick()
        val countries = inDialog(R.id.mRecyclerView) as RecyclerView
        // Finding Egypt first confirms that the full list has loaded before the filter is typed,
        // so the count of 1 below is a real narrowing.
        row(countries, "Egypt")
        (find(inDialog(R.id.mSearchLayout), R.id.mSearch) as EditText).setText("Kenya")
        // Of the two countries only Kenya matches the typed name, so one item remains.
        assertTrue(idleUntil { countries.adapter?.itemCount == 1 })
        row(countries, "Kenya")
    }
}
