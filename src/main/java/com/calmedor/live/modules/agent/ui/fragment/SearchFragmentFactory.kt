/*
 * Creates an AgentUserListFragment whose arguments are an empty Bundle rather than null.
 */
package com.calmedor.live.modules.agent.ui.fragment

import android.os.Bundle

object SearchFragmentFactory {
    fun getInstance(): AgentUserListFragment {
        val fragment = AgentUserListFragment()
        fragment.arguments = Bundle()
        return fragment
    }
}
