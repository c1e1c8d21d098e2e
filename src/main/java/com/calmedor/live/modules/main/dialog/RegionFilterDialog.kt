/*
 * Bottom sheet that lists CountryModel regions and returns the chosen one through callback. Each
 * show calls loadData, which runs loadRegions inside scopeDialog; the adapter is configured once
 * in onCreateDialog. Selection is tracked by code: bindItem compares it with each row's code, and
 * onItemSelected rewrites it. selectedIndex keeps the highlighted row's position, so that row can
 * be redrawn when the selection moves.
 */
package com.calmedor.live.modules.main.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.ItemRegionFilterBinding
import app.ui.binding.RegionFilterDialogBinding
import app.model.CountryModel
import com.drake.spannable.addSpan

class RegionFilterDialog : BaseBottomSheetDialog<RegionFilterDialogBinding>(RegionFilterDialogBinding::inflate) {

    /**
     * Gets the confirmed model, or null when no listed model has the current code; cleared on
     * dismiss.
     */
    var callback: ((CountryModel?) -> Unit)? = null

    /**
     * Can be set before showing to preselect a row; a blank code matches rows drawn with the
     * global icon.
     */
    var code = ""
    /**
     * Starts at 0, so the first tap also redraws row 0.
     */
    private var selectedIndex = 0

    override fun onShowDialog() {
        loadData()
    }

    override fun onDismissDialog() {
        // Because the callback is cleared, it must be set again before each new show.
        callback = null
        super.onDismissDialog()
    }

    override fun onCreateDialog() {
        binding?.run {
            // A zero change duration stops selection refreshes from cross-fading rows.
            mFilterList.itemAnimator?.changeDuration = 0
            mFilterList.setup(setupFilterList)
            mCancel.setDebouncedOnClickListener { onCancelClick() }
            mConfirm.setDebouncedOnClickListener { confirmSelection(this@run) }
        }
    }

    private fun loadData() {
        scopeDialog {
            loadRegions(this)
        }
    }

    private val setupFilterList: BindingAdapter.(RecyclerView) -> Unit = setup@{
        addType<CountryModel>(R.layout.item_region_filter)
        onBind(bindItem)
        onClick(R.id.mTitle) { onItemSelected(this@setup, this, it) }
    }

    private val bindItem: BindingAdapter.BindingViewHolder.() -> Unit = {
        val binding = getBinding<ItemRegionFilterBinding>()
        val model = getModel<CountryModel>()
        binding.mTitle.isSelected = code == model.code
        // 没有地区代码时显示全球图标
        binding.mTitle.text = if (model.code.isNotBlank()) {
            "".addSpan("image", GlideImageSpan(
                        binding.mTitle, model.icon
                    ).setDrawableSize(20.getDp()).setMarginHorizontal(4.getDp())
                ).addSpan(model.title
            )
        } else {
            "".addSpan("image", CenterImageSpan(
                        context, R.mipmap.ic_icon_global
                    ).setDrawableSizeDp(20).setMarginHorizontalDp(4)
                ).addSpan(model.title
            )
        }

        if (binding.mTitle.isSelected) {
            // Setting the index during binding lets a preset code become the highlighted row once
            // that row is drawn.
            selectedIndex = modelPosition
        }
    }

    /**
     * Redraws the old row and then the new one, e.g. 2 then 5. bindItem then recomputes isSelected
     * from code.
     */
    private val onItemSelected = { dialog: BindingAdapter, view: BindingAdapter.BindingViewHolder, pos: Int ->
        code = view.getModel<CountryModel>().code
        val last = selectedIndex
        selectedIndex = view.modelPosition
        dialog.notifyItemChanged(last)
        dialog.notifyItemChanged(selectedIndex)
    }

    private fun onCancelClick() {
        dismissSafe()
    }

    private fun confirmSelection(binding: RegionFilterDialogBinding) {
        // Takes the first CountryModel with a matching code; with no match or no models, the
        // callback gets null.
        callback?.invoke(binding.mFilterList.models?.filterIsInstance<CountryModel>()
            ?.filter { it.code == code }?.getOrNull(0))
        dismissSafe()
    }
}
