/*
 * Shows a horizontal-style list of live categories taken from the LivePreviewModel passed in the
 * arguments, and highlights the single selected entry. initView reads the parcelable, then
 * configures the BindingAdapter through the companion helpers. Those helpers share the fragment's
 * selectedCatePos: binding reads it to mark the selected row, and clicks rewrite it and refresh
 * the affected rows. The binding must be inflated in onCreateView before initView uses it.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.modules.live.model.CateModel
import com.calmedor.live.modules.live.model.LivePreviewModel
import androidx.core.os.BundleCompat
import app.ui.binding.ItemLiveCateBinding
import app.ui.binding.PreviewVideoBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class LiveCateFragment : BaseLazyFragment() {
    /**
     * Adapter position of the highlighted category; it starts at 0, so the first row is selected
     * before any click.
     */
    private var selectedCatePos = 0
    private var data: LivePreviewModel? = null

    companion object {
        private fun setupCategoryList(fragment: LiveCateFragment, bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
            val itemLayout = R.layout.item_live_cate
            // Interface models go to the interface pool, concrete models to the type pool
            if (Modifier.isInterface(CateModel::class.java.modifiers)) {
                bindingAdapter.interfacePool[typeOf<CateModel>()] = { _ -> itemLayout }
            } else {
                bindingAdapter.typePool[typeOf<CateModel>()] = { _ -> itemLayout }
            }
            // Binding and click handlers receive the fragment explicitly because the companion has
            // no instance of its own.
            bindingAdapter.onBind { bindCateItem(fragment, this) }
            bindingAdapter.onClick(R.id.mLayout) { onCateClick(fragment, bindingAdapter, this, it) }
        }

        private fun bindCateItem(fragment: LiveCateFragment, holder: BindingAdapter.BindingViewHolder) {
            val item = holder.getModel<CateModel>()
            (holder.getBinding<ItemLiveCateBinding>()).apply {
                this.mIcon.loadImage(item.icon)
                this.mName.text = item.name
                // Only the row whose position equals selectedCatePos is marked selected; every
                // other rebound row is cleared.
                this.mLayout.isSelected = holder.modelPosition == fragment.selectedCatePos
            }
        }

        private fun onCateClick(
            fragment: LiveCateFragment,
            bindingAdapter: BindingAdapter,
            bindingHolder: BindingAdapter.BindingViewHolder,
            viewId: Int,
        ) {
            // The old position is saved before it is overwritten, so both rows can be refreshed.
            // For example, with 0 selected and row 3 clicked, rows 0 and 3 rebind, and 0 loses its
            // highlight. Clicking the already-selected row notifies the same position twice.
            val cur = fragment.selectedCatePos
            fragment.selectedCatePos = bindingHolder.modelPosition
            bindingAdapter.notifyItemChanged(cur)
            bindingAdapter.notifyItemChanged(fragment.selectedCatePos)
        }
    }

    lateinit var binding: PreviewVideoBinding

    override fun initView() {
        // With no arguments or no "data" entry, data stays null and the list is given an empty
        // model list.
        arguments?.let { data = BundleCompat.getParcelable(it, "data", LivePreviewModel::class.java) }
        // A zero change duration makes the selection swap appear immediately instead of
        // cross-fading.
        binding.mCategoryList.itemAnimator?.changeDuration = 0
        // The binding is a lateinit field, so accessing it before onCreateView has run throws.
        binding.mCategoryList.setup { setupCategoryList(this@LiveCateFragment, this, it) }
            .models = this.data?.categories ?: listOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PreviewVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyLoadData() {

    }

}
