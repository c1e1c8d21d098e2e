/*
 * Creates a RecommendedContactsFragment with an empty arguments bundle already attached.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.os.Bundle

object UserFragmentFactory2 {
    fun getInstance(): RecommendedContactsFragment {
        return RecommendedContactsFragment().apply {
            arguments = Bundle()
        }
    }
}
