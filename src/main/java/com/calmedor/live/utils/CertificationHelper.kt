/*
 * Captures the current top activity in checkPre and keeps it behind a weak reference, so
 * openCertificationDialog can later show a CertificationDialog bottom sheet on it; if checkPre
 * never ran, the activity was not a FragmentActivity, or it has been collected, the dialog is
 * skipped.
 */
package com.calmedor.live.utils

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.anchor.dialog.CertificationDialog
import java.lang.ref.WeakReference
import app.live.model.UserVerification

object CertificationHelper {

    internal var activityRef: WeakReference<FragmentActivity>? = null

    fun checkPre(function: (() -> Unit)? = null) {
        activityRef = WeakReference(ActivityUtils.getTopActivity() as? FragmentActivity)
        activityRef?.get()?.let {
            it.scopeDialog {
                CallbackEvent(function)
            }
        }
    }

    internal fun openCertificationDialog(verification: UserVerification) {
        activityRef?.get()?.let {
            CertificationDialog().apply {
                data = verification
            }.showBottom(it.supportFragmentManager)
        }
    }

    internal fun toAuthStatus(r: Int): Int {
        // Example: 1 maps to 0; 0, 2 or any other value maps to 1.
        return if (r == 1) 0 else 1
    }

}
