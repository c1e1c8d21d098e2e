/*
 * Builds a UserInfoFragment carrying the given user id in its arguments under the "userId" key.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.os.Bundle

object UserIdFragmentFactory {
    fun getInstance(userId: String): UserInfoFragment {
        val fragment = UserInfoFragment()
        val bundle = Bundle()
        bundle.putString("userId",userId)
        fragment.arguments = bundle
        return fragment
    }
}
