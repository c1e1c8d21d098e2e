/*
 * Shows a full-width dialog that pages through window images. The caller sets data and position
 * before showing it. onCreateDialog sets up the pager's transformers and close button once.
 * onShowDialog then fills the pager, or dismisses the dialog when there is nothing to show.
 */
package com.calmedor.live.modules.main.dialog

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.main.adapter.ImageListAdapter
import app.ui.binding.DialogWindowActiveBinding
import app.chat.model2.WindowImageModel
import transformer.PrivilegePageTransformer

class RoomPagerDialog() :
    BaseBindingDialog<DialogWindowActiveBinding>(bindingInflater = WindowActiveBindingFactory, width = ViewGroup.LayoutParams.MATCH_PARENT) {

    var data: List<WindowImageModel>? = null
    var position = 0

    override fun onCreateDialog() {
        binding?.apply {
            // The 10 dp margin is applied together with PrivilegePageTransformer on each page.
            mViewPager.setPageTransformer(CompositePageTransformer().apply {
                addTransformer(PrivilegePageTransformer())
                addTransformer(MarginPageTransformer(getDp(10)))
            })
            mClose.setDebouncedOnClickListener { dismissSafe() }
        }
    }

    override fun onShowDialog() {
        // Null or empty data gives an empty list, which dismisses the dialog and returns before
        // the pager is touched.
        val list = data.orEmpty().ifEmpty { kotlin.run { dismissSafe(); return } }
        binding?.apply {
            mViewPager.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            // Keeps every page alive off screen: for 4 images the limit is 4. The empty check
            // above keeps the limit at 1 or more.
            mViewPager.offscreenPageLimit = list.size
            mViewPager.adapter = ImageListAdapter(activity, list)

            // Jumps straight to the caller's position without a scroll animation.
            mViewPager.setCurrentItem(position, false)
        }
    }
}
