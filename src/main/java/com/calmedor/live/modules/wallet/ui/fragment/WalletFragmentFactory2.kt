/*
 * Creates a WithdrawalFragment whose arguments are an empty Bundle, so arguments is non-null from
 * the start.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import android.os.Bundle

object WalletFragmentFactory2 {
    fun getInstance(): WithdrawalFragment {
        val frag = WithdrawalFragment()
        val bundle = Bundle()
        frag.arguments = bundle
        return frag
    }
}
