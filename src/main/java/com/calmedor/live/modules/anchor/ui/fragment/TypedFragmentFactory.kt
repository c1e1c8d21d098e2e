/*
 * Creates an AnchorAdminFragment whose arguments carry the given type as an Int under the key
 * "type".
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.os.Bundle

object TypedFragmentFactory {

    fun getInstance(type: Int): AnchorAdminFragment {
        val fragment = AnchorAdminFragment()
        val args = Bundle()
        args.putInt("type", type)
        fragment.arguments = args
        return fragment
    }
}
