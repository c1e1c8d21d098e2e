/*
 * Builds a WalletRecordFragment whose arguments hold the given type string under the key "type".
 */
package com.calmedor.live.modules.wallet.ui.fragment

import android.os.Bundle

class TypedFragmentFactory {

    companion object {
        /**
         * Each call creates a new fragment and a fresh Bundle.
         */
        fun getInstance(type: String): WalletRecordFragment {
            val fragment = WalletRecordFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
