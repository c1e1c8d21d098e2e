/*
 * Creates an AgentUserFragment whose arguments are an empty Bundle rather than null.
 */
package com.calmedor.live.modules.agent.ui.fragment

import android.os.Bundle

object HistoryFragmentFactory {
    fun getInstance(): AgentUserFragment {
        val fragment = AgentUserFragment()
        fragment.arguments = Bundle()
        return fragment
    }
}
