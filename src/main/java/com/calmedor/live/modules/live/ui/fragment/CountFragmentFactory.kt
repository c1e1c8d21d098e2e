/*
 * Creates a VoicePkFragment whose arguments bundle holds the given integer under the key "count".
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf

class CountFragmentFactory private constructor() {
    companion object {
        fun getInstance(i: Int) = VoicePkFragment().apply {
            arguments = bundleOf("count" to i)
        }
    }
}
