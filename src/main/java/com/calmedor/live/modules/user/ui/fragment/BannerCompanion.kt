/*
 * Builds a new GroupSearchFragment whose arguments start as an empty, non-null Bundle.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.os.Bundle

object BannerCompanion {
    fun getInstance(): GroupSearchFragment {
        val fragment = GroupSearchFragment()
        fragment.arguments = Bundle()
        return fragment
    }
}
