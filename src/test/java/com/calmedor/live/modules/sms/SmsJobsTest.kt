package com.calmedor.live.modules.sms

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.sms.ui.activity.AccountActivity
import com.calmedor.live.modules.sms.ui.activity.PhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class SmsJobsTest : JobTest() {

    @Test
    fun bindingAPhoneSendsTheCodeThenBindsAndOpensTheAccount() {
        api.put("sms/country_list", ok("""[{"name":"Egypt","phone_code":"20","country_code":"EG"}]"""))
        api.put("user/send_sms", ok("\"ok\""))
        api.put("user/bind_phone", ok("\"ok\""))
        val activity = open(PhoneActivity::class.java)
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.mPhoneCode).text.toString() == "+20" })
        activity.findViewById<EditText>(R.id.mPhone).setText("1001234567")
        activity.findViewById<View>(R.id.mSend).performClick()
        assertTrue(form("user/send_sms").let { it.contains("mobile=1001234567") && it.contains("dial_code=20") })
        activity.findViewById<EditText>(R.id.mCode).setText("4321")
        activity.findViewById<View>(R.id.mNext).performClick()
        assertTrue(form("user/bind_phone").contains("captcha=4321"))
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(AccountActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
