/*
 * Builds a LiveCateFragment whose arguments hold the given preview model under the key "data".
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf
import com.calmedor.live.modules.live.model.LivePreviewModel

object PreviewFragmentFactory {
    fun getInstance(data: LivePreviewModel): LiveCateFragment {
        return LiveCateFragment().apply {
            arguments = bundleOf("data" to data)
        }
    }
}
