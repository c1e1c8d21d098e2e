/*
 * Creates CpRelationFragment instances that carry the user id in their arguments under "userId";
 * the private constructor leaves getInstance as the only entry point.
 */
package com.calmedor.live.modules.cp.ui.fragment

import android.os.Bundle

class FragmentFactory private constructor() {
    companion object {
        fun getInstance(userId: String): CpRelationFragment {
            val fragment = CpRelationFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
