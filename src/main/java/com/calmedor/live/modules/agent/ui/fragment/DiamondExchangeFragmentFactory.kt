/*
 * Creates an ExchangeFragment whose arguments are an empty Bundle rather than null.
 */
package com.calmedor.live.modules.agent.ui.fragment

import android.os.Bundle

object DiamondExchangeFragmentFactory {
    fun getInstance(): ExchangeFragment {
        val fragment = ExchangeFragment()
        fragment.arguments = Bundle()
        return fragment
    }
}
