/*
 * Refreshes the face-auth button on the certification dialog from UserSession.isFaceAuth, then
 * rechecks submission through setCerEnable. It does nothing when the binding is null.
 */
package com.calmedor.live.modules.anchor.dialog

import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import app.ui.binding.AnchorCertificationBinding
import app.events2.FaceAuthEvent

suspend fun CertificationDialog.updateFaceAuth(event: FaceAuthEvent) {
    getBinding()?.apply {
        // An isFaceAuth of 0 passes true with go_authentication, and any other value passes false
        // with certified.
        mFaceAuth.setBtnTitle(
            UserSession.isFaceAuth == 0,
            StringUtils.getString(if (UserSession.isFaceAuth == 0) R.string.go_authentication else R.string.certified)!!
        )

        setCerEnable()
    }
}
