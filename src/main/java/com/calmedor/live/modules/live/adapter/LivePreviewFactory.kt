/*
 * Chooses the preview fragment for each live room by its type: video rooms go through
 * PreviewFragmentFactory, and all other types go to LivePreviewFragment.
 */
package com.calmedor.live.modules.live.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.live.model.LivePreviewModel
import com.calmedor.live.modules.live.ui.fragment.PreviewFragmentFactory
import com.calmedor.live.modules.live.ui.fragment.LivePreviewFragment
import com.calmedor.live.modules.live.utils.LiveType

class LivePreviewFactory : ViewHolderFactory<LivePreviewModel> {
    override fun create(position: Int, item: LivePreviewModel): Fragment {
        // Any type other than LiveType.VIDEO, including newly added ones, falls to the else
        // branch.
        return when(item.type){
            LiveType.VIDEO-> PreviewFragmentFactory.getInstance(item)
            else-> LivePreviewFragment.newInstance(item)
        }
    }
}
