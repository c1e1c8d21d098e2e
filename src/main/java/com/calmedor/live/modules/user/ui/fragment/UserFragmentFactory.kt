/*
 * Builds a UserDynamicFragment with the user id stored under the "userId" argument; the private
 * constructor leaves getInstance as the only way in.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.os.Bundle

class UserFragmentFactory private constructor() {

    companion object {

        fun getInstance(userId: String): UserDynamicFragment {
            val userDynamicFragment = UserDynamicFragment()
            val bundle = Bundle()
            bundle.putString("userId",userId)
            userDynamicFragment.arguments = bundle
            return userDynamicFragment
        }

    }
}
