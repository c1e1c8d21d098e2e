/*
 * Creates a LivePreviewFragment with the preview model in its arguments under "data". bundleOf
 * throws unless that model is Parcelable or Serializable.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf
import com.calmedor.live.modules.live.model.LivePreviewModel

class LivePreviewFragmentFactory private constructor() {

    companion object {
        fun getInstance(data: LivePreviewModel) = LivePreviewFragment().apply {
            arguments = bundleOf("data" to data)
        }
    }

}
