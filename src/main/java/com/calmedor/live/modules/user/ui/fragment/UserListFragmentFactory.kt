/*
 * Creates ContactListFragment instances with the list type stored under the "type" argument key.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.os.Bundle

/**
 * The private constructor makes the companion's getInstance the only way to get a fragment.
 */
class UserListFragmentFactory private constructor() {
    companion object {
        fun getInstance(type: Int): ContactListFragment {
            return ContactListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

}
