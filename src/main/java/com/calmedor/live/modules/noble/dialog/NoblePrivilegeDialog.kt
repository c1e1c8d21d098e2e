/*
 * Shows a full-window pager of noble privileges that callers fill through data, privilegeIds and
 * position before showing. onCreateDialog installs the page transformers once, while onShowDialog
 * builds a new adapter from the current data on each show and jumps to position. The adapter gets
 * a callback that dismisses this dialog, and onDismissDialog clears it.
 */
package com.calmedor.live.modules.noble.dialog

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.calmedor.live.base.utils.dp
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.noble.adapter.PrivilegeAdapter
import com.calmedor.live.modules.noble.model.NobleModel
import app.ui.binding.DialogNoblePrivilegeBinding
import transformer.PrivilegePageTransformer

/**
 * Width and height are MATCH_PARENT, so the dialog fills the window.
 */
class NoblePrivilegeDialog : BaseBindingDialog<DialogNoblePrivilegeBinding>(
    NoblePrivilegeInflater,
    width = ViewGroup.LayoutParams.MATCH_PARENT,
    height = ViewGroup.LayoutParams.MATCH_PARENT
) {
    var data: List<NobleModel.Privilege>? = null
    var privilegeIds: String? = null
    var position = 0
    private var callback: (() -> Unit)? = null

    override fun onCreateDialog() {
        binding?.let { binding ->
            binding.mViewPager.let { vp2 ->
                val transformer = CompositePageTransformer()
                transformer.addTransformer(PrivilegePageTransformer())
                // The custom transformer is combined with a 10 dp gap between pages.
                transformer.addTransformer(MarginPageTransformer(10.dp))
                vp2.setPageTransformer(transformer)
            }
        }
    }

    override fun onDismissDialog() {
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        // Recreated on each show because onDismissDialog nulls it, and it must be set before the
        // adapter captures it.
        callback = { dismissSafe() }
        binding?.let { binding ->
            val dataList = data ?: emptyList()
            binding.mViewPager.apply {
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                // Keeps every page alive. ViewPager2 rejects limits below 1 other than its default
                // constant, so an empty list, which would give 0, is raised to 1.
                offscreenPageLimit = dataList.size.coerceAtLeast(1)
                adapter = PrivilegeAdapter(dataList, privilegeIds, callback)
                // false skips the scroll animation, so the pager opens directly on the given page.
                setCurrentItem(position, false)
            }
        }
    }
}
